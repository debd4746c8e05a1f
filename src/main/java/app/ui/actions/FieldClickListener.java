package app.ui.actions;

import android.view.View;

import app.palette.ListDialog;

/**
 * Kind 0 opens the name editor (NameUpdater applies the result). Kind 1 is the token_more button:
 * it shows or hides the three param rows together.
 */
public final class FieldClickListener implements View.OnClickListener {
    public final int kind;
    public final ProviderEditFragment fragment;

    public FieldClickListener(int kind, ProviderEditFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProviderEditFragment f = this.fragment;
        if (this.kind == 0) {
            ListDialog dialog = new ListDialog(f.nameTitle.getText().toString(), false, 2);
            ListDialog.setSubtitle(dialog, f.nameView.getText(), null, 2);
            dialog.show(f.P(), null, new NameUpdater(f));
            return;
        }
        int visibility = f.param1Title.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        for (View row : new View[]{f.param1Title, f.param1View, f.param2Title, f.param2View, f.param3Title, f.param3View}) {
            row.setVisibility(visibility);
        }
    }
}

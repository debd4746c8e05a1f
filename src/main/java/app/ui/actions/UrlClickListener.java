/*
 * Opens a text dialog for the provider address. The dialog's title is the fragment's URL label,
 * and its subtitle is the address currently shown. The entered text goes to a new UrlInputHandler
 * for the same fragment.
 */
package app.ui.actions;

import android.view.View;

import app.palette.ListDialog;

/** Opens the URL editor; the entered text goes to UrlInputHandler. */
public final class UrlClickListener implements View.OnClickListener {
    public final int kind;
    public final ProviderEditFragment fragment;

    public UrlClickListener(int kind, ProviderEditFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The title is read from the label at click time, so later label changes are picked up.
        ListDialog dialog = new ListDialog(fragment.urlTitle.getText().toString(), false, 2);
        ListDialog.setSubtitle(dialog, fragment.urlView.getText(), null, 2);
        // The dialog is shown with fragment.P() as its first argument.
        dialog.show(fragment.P(), null, new UrlInputHandler(fragment));
    }
}

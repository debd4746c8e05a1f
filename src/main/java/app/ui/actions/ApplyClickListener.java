package app.ui.actions;

import android.view.View;

/** The apply button: saves the form through ActionClickListener2 with the same kind. */
public final class ApplyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;

    public ApplyClickListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        new ActionClickListener2(this.kind, this.payload).onClick(view);
    }
}

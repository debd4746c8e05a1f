package app.palette;

import android.app.Dialog;

/** A shown prompt that the flow closes once it may go on. */
public class PromptDialog {
    private final Dialog dialog;

    public PromptDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

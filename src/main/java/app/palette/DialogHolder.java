package app.palette;

import android.app.Dialog;

/** Keeps a shown dialog, so a click elsewhere can close it. */
public class DialogHolder {
    private final Dialog dialog;

    public DialogHolder(Dialog dialog) {
        this.dialog = dialog;
    }

    public Dialog getDialog() {
        return dialog;
    }
}

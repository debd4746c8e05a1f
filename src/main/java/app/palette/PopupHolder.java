package app.palette;

import android.app.Dialog;

/** Keeps the dialog a popup is shown in, so its buttons can close it. */
public class PopupHolder {
    public final Dialog dialog;

    public PopupHolder(Dialog dialog) {
        this.dialog = dialog;
    }

    public Dialog dialog() {
        return dialog;
    }
}

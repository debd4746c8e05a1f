package app.palette;

import android.app.Activity;

/** A dialog waiting to be put on an activity: attach builds it there, onAttached shows it. */
public class PendingDialog {
    public final DialogBase dialog;

    public PendingDialog(DialogBase dialog) {
        this.dialog = dialog;
    }

    public void attach(Activity activity) {
        dialog.onAttach(activity);
    }

    public static void onAttached(Activity activity, PendingDialog pending) {
        pending.dialog.show();
    }
}

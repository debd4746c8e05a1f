package app.notify;

import android.content.Context;

import ui.MessageHelper;

/** Shows a string resource as a notice; see ui.MessageHelper. */
public final class Notices {
    private Notices() {
    }

    public static void show(int resId, Context context, Object unused) {
        MessageHelper.showMessage(resId, context, unused);
    }
}

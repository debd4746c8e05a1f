package app.notify;

import android.content.Context;

import ui.MessageHelper;

/** Shows a string resource as a short message; see ui.MessageHelper. */
public final class Toasts {
    private Toasts() {
    }

    public static void show(int resId, Context context, Object unused) {
        MessageHelper.showMessage(resId, context, unused);
    }
}

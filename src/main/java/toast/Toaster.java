package toast;

import android.content.Context;

import ui.MessageHelper;

/** Shows a string resource as a short message on the given activity. */
public final class Toaster {
    private Toaster() {
    }

    public static void show(int resId, Context context, Object unused) {
        MessageHelper.showMessage(resId, context, unused);
    }
}

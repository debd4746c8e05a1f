package prompts;

import android.content.Context;

import ui.MessageHelper;

/** Shows a string resource as a message; see ui.MessageHelper. */
public final class Prompts {
    private Prompts() {
    }

    public static void show(int resId, Context context, Object unused) {
        MessageHelper.showMessage(resId, context, unused);
    }
}

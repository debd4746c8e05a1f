package app.messages;

import android.content.Context;

import ui.MessageHelper;

/** Shows a string resource as a message; see ui.MessageHelper. */
public final class MessageToast {
    private MessageToast() {
    }

    public static void show(int resId, Context context, Object unused) {
        MessageHelper.showMessage(resId, context, unused);
    }
}

package ui;

import android.content.Context;

import app.core.DialogHelper;

public final class MessageHelper {
    private MessageHelper() {
    }

    /** Shows the string resource as a message (see DialogHelper.showMessage). */
    public static void showMessage(int resId, Context context, Object unused) {
        DialogHelper.showMessage(context, context.getString(resId), unused);
    }
}

package tools;

import android.content.Context;

import app.core.DialogHelper;

/** Short messages to the user; a null context uses the application. */
public final class Messages {
    private Messages() {
    }

    public static void show(Context context, CharSequence message, Object unused) {
        DialogHelper.showMessage(context, message, unused);
    }
}

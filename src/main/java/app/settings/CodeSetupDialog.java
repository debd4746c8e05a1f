package app.settings;

import android.app.Activity;

import app.palette.ListDialog;
import bg.varnalan.tv.R;
import kotlin.jvm.functions.Function0;

/** Asks for a new settings access code (digits) and stores it; a blank entry stores nothing. */
public final class CodeSetupDialog {
    public void show(Activity activity, Function0<?> onDone) {
        ListDialog dialog = new ListDialog(activity.getString(R.string.enter_pin), false, 0);
        dialog.allowedChars = "0123456789";
        dialog.show(activity, null, entered -> {
            String code = String.valueOf(entered).trim();
            if (!code.isEmpty()) {
                Preferences.authCode.set(code);
                if (onDone != null) onDone.invoke();
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}

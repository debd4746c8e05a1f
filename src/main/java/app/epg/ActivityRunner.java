package app.epg;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;

import app.settings.Preferences;
import bg.varnalan.tv.R;

/**
 * The PIN guard. Level 1 guards adult content, level 2 the settings and editing. A level needs the
 * PIN while a PIN is set and the level was not unlocked in this session.
 */
public final class ActivityRunner {
    public static final ActivityRunner INSTANCE = new ActivityRunner();
    public static final ActivityRunner instance = INSTANCE;
    public static final ActivityRunner shared = INSTANCE;

    public static volatile int unlockedLevels;
    /** The stored one-time unlock code, and until when (ms) the unlock it gave lasts. */
    public static final fa.d_2<String> unlockCode = new fa.d_2<>(() -> app.storage.SettingsStore.get("unlockCode"));
    public static volatile long unlockUntil;

    public static String pin() {
        String pin = Preferences.parentalPin.get();
        return pin == null || pin.trim().isEmpty() ? null : pin.trim();
    }

    public static boolean isAvailable() {
        return pin() != null;
    }

    public static boolean isProtectionEnabled(int level) {
        return pin() != null;
    }

    public static boolean isLocked(int level) {
        return pin() != null && (unlockedLevels & (1 << level)) == 0;
    }

    public static boolean isRestricted(int level) {
        return isLocked(level);
    }

    public static boolean needsUnlock(int level) {
        return isLocked(level);
    }

    /*
     * The callers of the three below (EditChannelAction, AdultConsentAction; EditGuardAction;
     * ChannelManagerDialog) each ask "must the PIN be asked before this runs?": on true they show
     * the restriction notice and hand the step to request, on false they run it at once. So each
     * answers whether the level is guarded right now: a PIN is set and the level is not unlocked.
     */

    /** Whether the step at this level goes through the PIN request (the guard is "allowed" to act). */
    public static boolean isAllowed(int level) {
        return isLocked(level);
    }

    /** Whether the level must be permitted by the PIN before the step runs. */
    public static boolean isPermitted(int level) {
        return isLocked(level);
    }

    /** Whether the level is protected by the PIN at this moment. */
    public static boolean isProtected(int level) {
        return isLocked(level);
    }

    public static boolean isGranted() {
        return !isLocked(2);
    }

    public static boolean isUnlocked() {
        return !isLocked(2);
    }

    /** Runs the callback at once when the level is open, else after the right PIN is entered. */
    public static void request(Activity activity, int level, boolean cancelable, Function0 callback) {
        if (!isLocked(level)) {
            callback.invoke();
            return;
        }
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.enter_pin)
                .setView(input)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (input.getText().toString().trim().equals(pin())) {
                        unlockedLevels |= 1 << level;
                        callback.invoke();
                    } else {
                        request(activity, level, cancelable, callback);
                    }
                });
        if (cancelable) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        builder.show();
    }

    public static void requestUnlock(Activity activity, int level, boolean cancelable, Function0 callback) {
        request(activity, level, cancelable, callback);
    }

    public static void unlock(Activity activity, int level, boolean cancelable, Function0 callback) {
        request(activity, level, cancelable, callback);
    }

    public static void requestAccess(Activity activity, int level, boolean cancelable, Function0 callback) {
        request(activity, level, cancelable, callback);
    }

    public static void requestPermission(Activity activity, int level, boolean cancelable, Function0 callback) {
        request(activity, level, cancelable, callback);
    }

    public static void requestPin(Activity activity, int level, boolean cancelable, Function0 callback) {
        request(activity, level, cancelable, callback);
    }

    public static void runWithGuard(Activity activity, int level, boolean cancelable, Function0 callback) {
        request(activity, level, cancelable, callback);
    }

    public static void runProtected(Activity activity, Function0 action) {
        request(activity, 2, true, action);
    }

    public static void launch(Activity activity, Function0 action) {
        request(activity, 2, true, action);
    }

    public static void runWithActivity(Activity activity, Function0 action) {
        request(activity, 2, true, action);
    }

    public static void runIfAllowed(Activity activity, Function0 action) {
        request(activity, 1, true, action);
    }
}

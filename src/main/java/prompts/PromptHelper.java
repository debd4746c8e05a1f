package prompts;

import android.app.Activity;
import android.app.AlertDialog;

import app.settings.Preference;
import app.storage.SettingsStore;
import kotlin.jvm.functions.Function0;

/**
 * One-time hints. Each hint id (0-63) is offered at most once, and none while the user has hints
 * off (Preference.noHints). The offered ids are kept as bits in the settings.
 */
public final class PromptHelper {
    /** Settings key of the bit set of hint ids already offered. */
    static final String SHOWN_KEY = "shownHints";

    private PromptHelper() {
    }

    /**
     * Shows the text that message gives as hint hintId, unless it was offered before, hints are off or
     * the text is null. onDismiss runs when the hint closes.
     */
    public static void show(Activity activity, int hintId, Function0<?> message, Function0<?> onDismiss) {
        if (activity == null || activity.isFinishing() || Preference.noHints.isEnabled(true)) {
            return;
        }
        long shown = 0L;
        String stored = SettingsStore.get(SHOWN_KEY);
        if (stored != null) {
            try {
                shown = Long.parseLong(stored);
            } catch (NumberFormatException ignored) {
                // An unreadable value counts as nothing offered yet.
            }
        }
        long bit = 1L << hintId;
        if ((shown & bit) != 0L) {
            return;
        }
        Object text = message.invoke();
        if (text == null) {
            return;
        }
        SettingsStore.put(SHOWN_KEY, Long.toString(shown | bit));
        new AlertDialog.Builder(activity)
                .setMessage((CharSequence) text)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }
                })
                .show();
    }
}

/*
 * Shows a single-choice dialog of 25 hour offsets, where the entry at index i stands for i − 12.
 * The current value is ticked at index value + 12. A tap dismisses the dialog and reports index −
 * 12 to onPick. For example, a current value of 3 ticks index 15, and a tap on index 0 reports
 * −12. Cancelling calls onBack if it is given.
 */
package app.pickers;

import android.app.Activity;
import android.app.AlertDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Picks a time shift in whole hours, from -12 to +12; the current value (or 0) is ticked. */
public final class GroupPicker {
    public static final int MAX_HOURS = 12;

    private GroupPicker() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void show(Activity activity, Integer current, CharSequence title, Function0 onBack, Function1 onPick) {
        int count = MAX_HOURS * 2 + 1;
        CharSequence[] labels = new CharSequence[count];
        for (int i = 0; i < count; i++) {
            int hours = i - MAX_HOURS;
            // Positive offsets get a "+" sign, and zero shows as "0".
            labels[i] = hours > 0 ? "+" + hours : String.valueOf(hours);
        }
        int checked = (current != null ? current : 0) + MAX_HOURS;
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(labels, checked, (d, which) -> {
                    // The dialog closes before onPick runs, so onPick can open the next screen.
                    d.dismiss();
                    onPick.invoke(which - MAX_HOURS);
                })
                .setOnCancelListener(d -> {
                    if (onBack != null) {
                        onBack.invoke();
                    }
                })
                .show();
    }
}

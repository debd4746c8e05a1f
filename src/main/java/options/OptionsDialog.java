/*
 * Shows two kinds of multiple-choice AlertDialog. The instance show labels each item through
 * labelOf, ticks the preselected ones, and on OK splits the items in list order into chosen and
 * others, calls the callback, then runs onChosen; Cancel does nothing. Launcher.show lists
 * CacheTable slots labelled 1 to n, ticks those whose stored value equals the key, and on OK
 * writes the key into each ticked slot and clears it from unticked slots that held it, leaving
 * slots with other values untouched. In both, the tick listener and the OK handler share one
 * checked array.
 */
package options;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import bg.varnalan.tv.R;
import cache.CacheTable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A titled multiple choice over items, labelled by labelOf. OK hands the chosen and the other
 * items to the callback, then runs onChosen.
 */
public class OptionsDialog<T> {
    /**
     * A shared instance; its show is static and can also be called through the class.
     */
    public static final Launcher launcher = new Launcher();
    public final Activity activity;
    public final List<T> items;
    public final String title;
    public final Function0<?> onChosen;
    public final Function1<? super T, ?> labelOf;

    public OptionsDialog(Activity activity, List<T> items, String title, Function0<?> onChosen,
            Function1<? super T, ?> labelOf) {
        this.activity = activity;
        this.items = items;
        this.title = title;
        this.onChosen = onChosen;
        this.labelOf = labelOf;
    }

    /** preselected: the items ticked at first, or null for none. */
    public void show(Collection<?> preselected, Function2<? super List<T>, ? super List<T>, ?> callback) {
        int size = items.size();
        CharSequence[] labels = new CharSequence[size];
        boolean[] checked = new boolean[size];
        for (int i = 0; i < size; i++) {
            labels[i] = String.valueOf(labelOf.invoke(items.get(i)));
            // contains compares with equals, so preselected must hold items equal to the list's,
            // not only labelled alike.
            checked[i] = preselected != null && preselected.contains(items.get(i));
        }
        // The tick listener writes into checked, the same array the OK handler reads, so OK sees
        // the ticks made in the dialog.
        new AlertDialog.Builder(activity).setTitle(title)
                .setMultiChoiceItems(labels, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    List<T> chosen = new ArrayList<>();
                    List<T> others = new ArrayList<>();
                    // E.g. items [A, B, C] with only B ticked give chosen [B] and others [A, C].
                    for (int i = 0; i < size; i++) {
                        (checked[i] ? chosen : others).add(items.get(i));
                    }
                    callback.invoke(chosen, others);
                    // onChosen runs only on OK and only after the callback.
                    if (onChosen != null) {
                        onChosen.invoke();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Picks the option slots that hold a key: slot n is ticked when its stored value is the key.
     * OK stores the key in the ticked slots and clears it from the others.
     */
    public static final class Launcher {
        public static void show(Activity activity, String key, List<?> options) {
            int size = options.size();
            CharSequence[] labels = new CharSequence[size];
            boolean[] checked = new boolean[size];
            for (int i = 0; i < size; i++) {
                // Labels are 1-based, so slot index 0 shows as 1.
                labels[i] = String.valueOf(i + 1);
                // Each option must be a CacheTable, or the cast throws ClassCastException; key
                // must not be null, since equals is called on it.
                checked[i] = key.equals(((CacheTable) options.get(i)).get());
            }
            new AlertDialog.Builder(activity).setTitle(R.string.show_on_main_screen)
                    .setMultiChoiceItems(labels, checked, (d, which, isChecked) -> checked[which] = isChecked)
                    .setPositiveButton(android.R.string.ok, (d, w) -> {
                        for (int i = 0; i < size; i++) {
                            CacheTable slot = (CacheTable) options.get(i);
                            // E.g. with key k, slots [k, x, k] and only slot 2 ticked become
                            // [null, k, null]; had slot 2 stayed unticked, x would remain.
                            if (checked[i]) {
                                slot.set(key);
                            } else if (key.equals(slot.get())) {
                                slot.set(null);
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}

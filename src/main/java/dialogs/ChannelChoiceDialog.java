/*
 * Shows items as a multiple-choice AlertDialog and reports the final ticks. The constructor copies
 * the item list and keeps the callbacks. open builds the labels and starting ticks, and one
 * checked array is shared by the tick listener and the OK handler, so OK sees the user's latest
 * ticks. OK splits the items, in list order, into ticked and unticked lists for the result
 * callback, while Cancel and backing out both go through back.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A multiple-choice list over items, labelled by the label function. OK hands the checked and the
 * unchecked items to the result callback; cancelling runs onBack.
 */
public class ChannelChoiceDialog<T> {
    public final Activity activity;
    public final List<T> items;
    public final CharSequence title;
    public final Function0<?> onBack;
    public final Function1<Object, ?> label;

    @SuppressWarnings("unchecked")
    public ChannelChoiceDialog(Activity activity, List<? extends T> items, CharSequence title, Function0<?> onBack, Function1<?, ?> label) {
        this.activity = activity;
        // This is a copy, so later changes to the caller's list cannot shift the indexes the
        // dialog works by.
        this.items = new ArrayList<>(items);
        this.title = title;
        this.onBack = onBack;
        this.label = (Function1<Object, ?>) label;
    }

    /** Opens the list with the given items (null for none) ticked. */
    @SuppressWarnings("unchecked")
    public void open(Collection<?> selected, Function2<?, ?, ?> onResult) {
        int size = items.size();
        CharSequence[] labels = new CharSequence[size];
        boolean[] checked = new boolean[size];
        for (int i = 0; i < size; i++) {
            T item = items.get(i);
            // Without a label function the item's own text is shown, and a null label or item
            // shows as "null".
            labels[i] = String.valueOf(label != null ? label.invoke(item) : item);
            // The starting tick depends on contains, so it rests on the items' equals.
            checked[i] = selected != null && selected.contains(item);
        }
        Function2<Object, Object, ?> result = (Function2<Object, Object, ?>) onResult;
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMultiChoiceItems(labels, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    List<T> on = new ArrayList<>();
                    List<T> off = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        (checked[i] ? on : off).add(items.get(i));
                    }
                    // With no result callback, OK just closes the dialog.
                    if (result != null) {
                        result.invoke(on, off);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> back())
                .setOnCancelListener(d -> back())
                .show();
    }

    public void show(Collection<?> selected, Function2<?, ?, ?> onResult) {
        open(selected, onResult);
    }

    private void back() {
        if (onBack != null) {
            onBack.invoke();
        }
    }
}

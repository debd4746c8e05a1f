/*
 * Passes the activity, items, title, back handler and label function to ChannelChoiceDialog
 * unchanged, and adds no behaviour of its own.
 */
package app.picker;

import android.app.Activity;

import java.util.List;

import dialogs.ChannelChoiceDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A multiple-choice list of channels (see ChannelChoiceDialog). */
public class ChannelPicker<T> extends ChannelChoiceDialog<T> {
    public ChannelPicker(Activity activity, List<? extends T> items, CharSequence title, Function0<?> onBack, Function1<?, ?> label) {
        super(activity, items, title, onBack, label);
    }
}

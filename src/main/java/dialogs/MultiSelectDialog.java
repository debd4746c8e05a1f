/*
 * ChannelChoiceDialog under another name. Its constructor passes every argument straight through
 * and adds no behaviour.
 */
package dialogs;

import android.app.Activity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A multiple-choice list (see ChannelChoiceDialog). */
public class MultiSelectDialog<T> extends ChannelChoiceDialog<T> {
    public MultiSelectDialog(Activity activity, List<? extends T> items, CharSequence title, Function0<?> onBack, Function1<?, ?> label) {
        super(activity, items, title, onBack, label);
    }
}

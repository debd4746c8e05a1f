package app.options;

import android.app.Activity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The options dialog under the name some callers import. */
public class OptionsDialog<T> extends options.OptionsDialog<T> {
    public OptionsDialog(Activity activity, List<T> items, String title, Function0<?> onChosen,
            Function1<? super T, ?> labelOf) {
        super(activity, items, title, onChosen, labelOf);
    }
}

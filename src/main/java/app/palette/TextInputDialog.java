package app.palette;

import kotlin.jvm.functions.Function1;

/** A ListDialog that may be given its answer handler up front. */
public class TextInputDialog extends ListDialog {
    public TextInputDialog(CharSequence title, boolean allowMulti, int mask) {
        super(title, allowMulti, mask);
    }

    @SuppressWarnings("unchecked")
    public TextInputDialog(CharSequence title, Function1<?, ?> onEntered) {
        super(title, false, 0);
        this.onEntered = (Function1<Object, ?>) onEntered;
    }
}

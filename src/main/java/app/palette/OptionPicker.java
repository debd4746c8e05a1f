package app.palette;

import java.util.List;

/**
 * A dialog that picks one of options; selectedIndex follows the user's choice, and the listener
 * hears of it when the choice is applied.
 */
public abstract class OptionPicker<T> extends BaseDialog {
    public final List<T> options;
    public final T selected;
    public int selectedIndex;
    public final Listener listener;

    public interface Listener {
        void onSelected(Integer index);
    }

    public OptionPicker(List<T> options, T selected, Listener listener, int flags) {
        super(flags);
        this.options = options;
        this.selected = selected;
        this.selectedIndex = options.indexOf(selected);
        this.listener = listener;
    }
}

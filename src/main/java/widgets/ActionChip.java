package widgets;

import android.content.Context;
import android.widget.TextView;

import app.background.SwitchClickListener;
import kotlin.jvm.functions.Function0;

/** A small labelled button; a click runs its item's action. */
public final class ActionChip extends TextView {
    public final Item item;

    public ActionChip(Context context, Item item) {
        super(context);
        this.item = item;
        setText(item.title);
        setFocusable(true);
        setOnClickListener(new SwitchClickListener(5, this));
    }

    /** The label of a chip and what a click on it does. */
    public static final class Item {
        public final CharSequence title;
        public final Function0<?> action;

        public Item(CharSequence title, Function0<?> action) {
            this.title = title;
            this.action = action;
        }
    }
}

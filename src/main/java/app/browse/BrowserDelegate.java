package app.browse;

import java.util.List;

import androidx.fragment.app.q_2;

import pa.Function0;
import pa.Function1;

/**
 * What a ChannelBrowser shows: the top-level entries, the entries under an entry and their
 * labels. An entry without children is a leaf; a click on it goes to onItemClick.
 */
public abstract class BrowserDelegate {
    public final q_2 activity;
    /** Runs when back is pressed at the top level. */
    public final Function0 onMenu;
    /** Gets the clicked leaf entry. */
    public Function1 onItemClick;

    public BrowserDelegate(q_2 activity, Function0 onMenu) {
        this.activity = activity;
        this.onMenu = onMenu;
    }

    public abstract List<?> rootItems();

    /** The entries under the entry, or null when it is a leaf. */
    public abstract List<?> children(Object item);

    public abstract CharSequence label(Object item);
}

package testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.robolectric.shadows.ShadowLooper;

import app.palette.ChannelMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Presses a row of a shown list by the text of its item (a menu item or a programme by its title), laid out or not (a user scrolls to it), as
 * a click or a long press does.
 */
public final class Rows {
    private Rows() {
    }

    private static void lists(View view, List<ListView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ListView) {
            out.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Presses the first row whose item text holds {@code text}; false if no shown list has one. */
    public static boolean press(View screen, String text, boolean longPress) {
        List<ListView> found = new ArrayList<>();
        lists(screen, found);
        for (ListView rows : found) {
            for (int i = 0; i < rows.getCount(); i++) {
                Object item = rows.getItemAtPosition(i);
                Object label = item instanceof ChannelMenu.Item ? ((ChannelMenu.Item) item).title
                        : item instanceof oc.ChannelNumber ? ((oc.ChannelNumber) item).getTitle() : item;
                if (String.valueOf(label).contains(text)) {
                    if (longPress) {
                        rows.getOnItemLongClickListener().onItemLongClick(rows, null, i, i);
                    } else {
                        rows.performItemClick(null, i, i);
                    }
                    ShadowLooper.idleMainLooper();
                    return true;
                }
            }
        }
        return false;
    }
}

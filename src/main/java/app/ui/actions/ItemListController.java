/*
 * Subclasses supply pick. The static applyItems builds an untitled ChannelMenu with one entry per
 * item and shows it in the controller's context. Choosing an entry calls pick with the name, uri
 * and file taken from that item.
 */
package app.ui.actions;

import android.content.Context;
import android.net.Uri;
import app.palette.ChannelMenu;
import basics.EpgMatch;
import fa.Triple;
import java.io.File;
import java.util.ArrayList;
import kotlin.Unit;

/** Shows a list of (name, uri, file) entries found on the device and hands the chosen one to pick. */
public abstract class ItemListController {
    public final Context context;

    protected ItemListController(Context context) {
        this.context = context;
    }

    protected abstract void pick(String name, Uri uri, File file);

    public static void applyItems(ItemListController controller, ArrayList items) {
        ChannelMenu menu = new ChannelMenu(null, null, false, 4);
        for (Object item : items) {
            Object name;
            Object uri;
            Object file;
            // An item is read either as an EpgMatch or as a Triple; any other type fails the
            // Triple cast with a ClassCastException.
            if (item instanceof EpgMatch) {
                EpgMatch m = (EpgMatch) item;
                name = m.first;
                uri = m.second;
                file = m.third;
            } else {
                Triple t = (Triple) item;
                name = t.first;
                uri = t.second;
                file = t.third;
            }
            // String.valueOf turns a null name into the text "null". The same label is both shown
            // in the menu and passed to pick.
            String label = String.valueOf(name);
            ChannelMenu.addItem(menu, label, null, null, false, false, null, null, null, null, null, false, null,
                    null, null, () -> {
                        // uri and file are cast only when the entry is chosen, so a wrong type
                        // fails at the click, not while the menu is being built.
                        controller.pick(label, (Uri) uri, (File) file);
                        return Unit.INSTANCE;
                    }, 32766);
        }
        menu.show(controller.context);
    }
}

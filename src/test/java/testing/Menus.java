package testing;

import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.palette.ChannelMenu;

/** Reads and clicks the rows of the menu dialog on screen, by their text, as a user does. */
public final class Menus {
    private Menus() {
    }

    public static ListView list() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() ? null : (ListView) Shadows.shadowOf(dialog).getView();
    }

    public static List<String> titles() {
        List<String> titles = new ArrayList<>();
        ListView list = list();
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            if (row instanceof ChannelMenu.Item) {
                titles.add(String.valueOf(((ChannelMenu.Item) row).title));
            }
        }
        return titles;
    }

    public static ChannelMenu.Item row(String title) {
        ListView list = list();
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            if (row instanceof ChannelMenu.Item && String.valueOf(((ChannelMenu.Item) row).title).startsWith(title)) {
                return (ChannelMenu.Item) row;
            }
        }
        fail("no row " + title + " in " + titles());
        return null;
    }

    /** Clicks the first row whose text starts with title. */
    public static void click(String title) {
        ListView list = list();
        ChannelMenu.Item item = row(title);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == item) {
                list.getOnItemClickListener().onItemClick(list, null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
    }

    /** Opens the settings from the home screen's Settings button and clicks through the given rows. */
    public static void settings(android.app.Activity activity, String... path) {
        activity.findViewById(bg.varnalan.tv.R.id.home_settings).performClick();
        ShadowLooper.idleMainLooper();
        for (String title : path) {
            click(title);
        }
    }
}

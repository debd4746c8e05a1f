/*
 * Drives the dialog on top the way a user does. Each helper goes through top, which runs the main
 * looper so that posted dialogs are shown, then takes the latest dialog. list picks the dialog's
 * ListView, and find matches a row by the prefix of its flattened text, built by text. Every click
 * is followed by idling the main looper, so the click handler's effects are visible to the next
 * step.
 */
package testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Finds the rows of the dialog on top by their text and clicks them, as a user does. */
public final class Menus {
    private Menus() {
    }

    public static Dialog top() {
        // Idling first lets a dialog whose show was posted to the main looper become the latest
        // one.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    /** The texts of each row of the dialog on top (title and subtitle lines joined by " | "). */
    public static List<String> rows() {
        ListView list = list(top());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row view is built fresh from the adapter with no recycled view, so its text is
            // what the adapter sets for position i.
            rows.add(text(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    public static void click(String text) {
        click(top(), text);
    }

    /** Clicks the row in the given dialog, which may lie under others. */
    public static void click(Dialog dialog, String text) {
        ListView list = list(dialog);
        int at = find(list, text);
        // The position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(at, null, list), at, at);
        ShadowLooper.idleMainLooper();
    }

    public static void longClick(String text) {
        ListView list = list(top());
        int at = find(list, text);
        // Calls the list's long-click listener directly with a freshly built row view.
        AdapterView.OnItemLongClickListener listener = list.getOnItemLongClickListener();
        listener.onItemLongClick(list, list.getAdapter().getView(at, null, list), at, at);
        ShadowLooper.idleMainLooper();
    }

    /** Types into the text field of the dialog on top and presses OK. */
    public static void enter(String text) {
        Dialog dialog = top();
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class);
        assertNotNull("no text field", input);
        input.setText(text);
        button(DialogInterface.BUTTON_POSITIVE);
    }

    public static void button(int which) {
        ((AlertDialog) top()).getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static String title() {
        return String.valueOf(org.robolectric.Shadows.shadowOf((AlertDialog) top()).getTitle());
    }

    static int find(ListView list, String text) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Prefix match, first hit wins: "Rate" also matches "Rate later", so an earlier row
            // with the same prefix shadows a later one.
            if (text(adapter.getView(i, null, list)).startsWith(text)) {
                return i;
            }
        }
        // fail throws, so -1 is never returned; the message lists every row's text to show what
        // was there.
        fail("no row \"" + text + "\" in " + rows());
        return -1;
    }

    static ListView list(Dialog dialog) {
        // An AlertDialog built with items has its own list view; a dialog with a custom layout
        // falls back to the first ListView under its decor view.
        if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getListView() != null) {
            return ((AlertDialog) dialog).getListView();
        }
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        assertNotNull("no list in the dialog", list);
        return list;
    }

    static String text(View view) {
        // Covers TextView subclasses such as Button too, so their text ends the search for that
        // branch.
        if (view instanceof TextView) {
            return String.valueOf(((TextView) view).getText());
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String part = text(((ViewGroup) view).getChildAt(i));
                if (!part.isEmpty()) {
                    // Empty parts are skipped, so a row with title "News" and subtitle "Top" gives
                    // "News | Top" with no stray separators.
                    all.append(all.length() == 0 ? "" : " | ").append(part);
                }
            }
        }
        return all.toString();
    }

    /** The row items of the settings menu on top, by title (their ticks and second lines as shown). */
    public static List<String> titles() {
        List<String> titles = new ArrayList<>();
        ListView list = list(top());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            // Other adapter items are skipped, so the result may hold fewer entries than the list
            // has rows.
            if (row instanceof app.palette.ChannelMenu.Item) {
                titles.add(String.valueOf(((app.palette.ChannelMenu.Item) row).title));
            }
        }
        return titles;
    }

    public static app.palette.ChannelMenu.Item row(String text) {
        ListView list = list(top());
        // Uses find's prefix rule, so the first row starting with the text is returned.
        return (app.palette.ChannelMenu.Item) list.getAdapter().getItem(find(list, text));
    }

    /** Opens the settings from the home screen's Settings button and clicks through the given rows. */
    public static void settings(android.app.Activity activity, String... path) {
        activity.findViewById(bg.varnalan.tv.R.id.home_settings).performClick();
        ShadowLooper.idleMainLooper();
        // Each click goes to whatever dialog is on top, so each row in path must open the menu
        // that holds the next one.
        for (String text : path) {
            click(text);
        }
    }

    /** The first view of this type under {@code view}, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        // The view itself is checked before its children, so a root of the requested type is
        // returned as is.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

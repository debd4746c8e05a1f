package app.ui.actions;

import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Finds and clicks what the user sees in the app's menus and text prompts (the latest dialog shown). */
final class Screens {
    private Screens() {
    }

    static <T extends View> T find(View view, Class<T> type) {
        return testing.Menus.find(view, type);
    }

    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(text(((ViewGroup) view).getChildAt(i))).append(' ');
            }
        }
        return sb.toString();
    }

    /** Waits (up to 30 s, the machine may be busy) until done holds, running the main looper meanwhile. */
    static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    static Dialog latest() {
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the rows of the menu shown last. */
    static String rows() {
        Dialog dialog = latest();
        ListView list = dialog == null ? null : find(dialog.getWindow().getDecorView(), ListView.class);
        StringBuilder sb = new StringBuilder();
        if (list == null) {
            return "";
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            sb.append('[').append(text(list.getAdapter().getView(i, null, list))).append(']');
        }
        return sb.toString();
    }

    /** Clicks the row of the menu shown last whose text holds {@code text}. */
    static void clickRow(String text) {
        ListView list = find(latest().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text(row).contains(text)) {
                list.performItemClick(row, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no row " + text + " in " + rows());
    }

    /** Types {@code text} into the prompt shown last and presses OK. */
    static void enter(String text) {
        AlertDialog dialog = (AlertDialog) latest();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}

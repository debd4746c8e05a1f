package testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Reads the texts a user sees under a view and clicks a row by its text, as a user does. */
public final class Screen {
    private Screen() {
    }

    /** The window of the dialog shown last. */
    public static View dialog() {
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Types text into the text prompt shown last and presses its OK button. */
    public static void enter(String text) {
        android.app.AlertDialog prompt = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        List<View> edits = new ArrayList<>();
        find(prompt.getWindow().getDecorView(), android.widget.EditText.class, edits);
        ((TextView) edits.get(0)).setText(text);
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void find(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /**
     * Clicks the first shown view with this text (or its nearest clickable parent, or its row in a
     * list); false if none.
     */
    public static boolean click(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, new ArrayList<>(), new Object[]{text, found});
        // rows below the shown part of a list: scroll the list down until the text shows
        List<View> lists = new ArrayList<>();
        find(root, android.widget.ListView.class, lists);
        for (View list : lists) {
            for (int i = 0; found.isEmpty() && i < ((android.widget.ListView) list).getCount(); i++) {
                ((android.widget.ListView) list).setSelection(i);
                ShadowLooper.idleMainLooper();
                collect(list, new ArrayList<>(), new Object[]{text, found});
            }
        }
        for (View view : found) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    list.setSelection(position);
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                    ShadowLooper.idleMainLooper();
                    return true;
                }
                if (v.isClickable() && v.performClick()) {
                    ShadowLooper.idleMainLooper();
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static void collect(View view, List<String> out, Object[] search) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            out.add(text);
            if (search != null && text.equals(search[0])) {
                ((List<View>) search[1]).add(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out, search);
            }
        }
    }
}

package testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Reads the texts a user sees under a view and clicks a row by its text, as a user does. */
public final class Screen {
    private Screen() {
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
        collect(root, new ArrayList<>(), text == null ? null : new Object[]{text, found});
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

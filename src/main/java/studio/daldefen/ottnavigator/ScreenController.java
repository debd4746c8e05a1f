package studio.daldefen.ottnavigator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.RecyclerView;

/** A screen fragment with a list as its content and a menu opened from the menu key. */
public abstract class ScreenController extends Fragment {
    public RecyclerView content;

    public abstract void showMenu(q_2 activity);

    public abstract void refresh();

    /** Rebinds the list's rows from its adapter; a list without an adapter is only redrawn. */
    public static void reload(RecyclerView content) {
        if (content == null) {
            return;
        }
        RecyclerView.e adapter = content.getAdapter();
        if (adapter != null) {
            adapter.e();
        }
        content.invalidate();
    }
}

package menus;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The player menu's panel: the list of menu items. */
public final class MenuPanel {
    public final RecyclerView list;

    public MenuPanel(Context context) {
        this.list = new RecyclerView(context);
    }
}

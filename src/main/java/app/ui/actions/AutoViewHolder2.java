package app.ui.actions;

import kotlin.Unit;

/** Takes a sort key chosen in the sort menu, sets it on the browser and redraws its list. */
public class AutoViewHolder2 implements functions.Function1 {
    public final SettingsMenuBuilder menus;

    public AutoViewHolder2(SettingsMenuBuilder menus) {
        this.menus = menus;
    }

    @Override
    public Object invoke(Object key) {
        BrowseFragment fragment = menus.owner;
        fragment.sortMode = new BrowseFragment.SortOrder((String) key);
        fragment.refresh(false);
        return Unit.INSTANCE;
    }
}

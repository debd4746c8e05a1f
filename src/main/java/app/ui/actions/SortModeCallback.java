package app.ui.actions;

/** The sort-key callback under the name the sort menu uses. */
public final class SortModeCallback extends AutoViewHolder2 {
    public SortModeCallback(SettingsMenuBuilder menus) {
        super(menus);
    }
}

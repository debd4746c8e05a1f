package app.icons;

/** An icon shown in front of a menu entry, named by its icon id. */
public class MenuIcon {
    public final int iconId;

    public MenuIcon(int iconId) {
        this.iconId = iconId;
    }
}

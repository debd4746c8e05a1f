package app.icons;

/** A menu icon named by its icon id; the name some screens use for MenuIcon. */
public class IconRes extends MenuIcon {
    public IconRes(int iconId) {
        super(iconId);
    }
}

package app.icons;

/** A menu icon named by its icon id; the name the provider menu uses for MenuIcon. */
public class IconId extends MenuIcon {
    public IconId(int iconId) {
        super(iconId);
    }
}

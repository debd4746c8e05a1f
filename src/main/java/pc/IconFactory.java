package pc;

import app.icons.MenuIcon;

/** A menu entry icon given by its icon id. */
public class IconFactory extends MenuIcon {
    public IconFactory(int iconId) {
        super(iconId);
    }
}

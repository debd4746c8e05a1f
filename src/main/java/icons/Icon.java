package icons;

import app.icons.MenuIcon;

/** A menu entry icon given by its icon id. */
public class Icon extends MenuIcon {
    public Icon(int iconId) {
        super(iconId);
    }
}

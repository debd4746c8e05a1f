package pc;

import app.icons.MenuIcon;

/** A menu entry icon given by its icon id. */
public class IntOption extends MenuIcon {
    public IntOption(int iconId) {
        super(iconId);
    }
}

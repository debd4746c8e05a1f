package app.menu;

import app.icons.MenuIcon;

/** The menu-entry icon under its other name. */
public class MenuExtra extends MenuIcon {
    public MenuExtra(int iconId) {
        super(iconId);
    }
}

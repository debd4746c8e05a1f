package app.ui;

import app.icons.IconRes;

/** A menu icon named by its icon id, passed where menu entries take their icon. */
public class MenuAction extends IconRes {
    public MenuAction(int iconId) {
        super(iconId);
    }
}

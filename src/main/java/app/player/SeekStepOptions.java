package app.player;

import app.icons.MenuIcon;

/** The icon of the seek step entry, given by its icon id. */
public class SeekStepOptions extends MenuIcon {
    public SeekStepOptions(int iconId) {
        super(iconId);
    }
}

package app.displaymode;

import studio.daldefen.ottnavigator.PlayerActivity;

/** The player screen that channel picks inside it are played on. */
public final class PlayerActivityHolder {
    public final PlayerActivity activity;

    public PlayerActivityHolder(PlayerActivity activity) {
        this.activity = activity;
    }
}

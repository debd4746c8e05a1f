package app.displaymode;

import player.PlayerController;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * The live player's session as the HUD sees it: the controller of one PlayerActivity.
 */
public final class PlayerSession extends PlayerController {
    public PlayerSession(PlayerActivity activity) {
        super(activity);
    }
}

package app.launch;

import player.PlayerController;

/** The player's start entry under the name some callers use; see PlayerController.Companion. */
public final class PlayerStarter {
    public static final PlayerController.Companion Companion = PlayerController.Companion;

    private PlayerStarter() {
    }
}

package app.displaymode;

import player.PlayerController;

/** The stored player option as the player HUD applies it to the running player. */
public final class PlayerSettings {
    public static volatile String applied;

    public static void apply(PlayerController player, String option) {
        if (player != null) {
            applied = option;
        }
    }
}

package studio.daldefen.ottnavigator.ui.views;

import android.widget.TextView;

import app.background.SwitchClickListener;
import player.PlayerController;

/**
 * The player's line for the show that follows. A click opens the player's context menu, or only
 * tells that the screen is locked.
 */
public final class FollowingShowView extends TextView {
    public final PlayerController controller;

    public FollowingShowView(PlayerController controller) {
        super(controller.activity);
        this.controller = controller;
        setFocusable(true);
        setOnClickListener(new SwitchClickListener(2, this));
    }
}

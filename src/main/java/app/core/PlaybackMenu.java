package app.core;

import android.app.Activity;

import app.palette.PlayerMenu;

/** Opens the live player's menu from the HUD. */
public final class PlaybackMenu {
    private PlaybackMenu() {
    }

    public static void open(Activity activity, Object controller) {
        PlayerMenu.show(activity, controller);
    }
}

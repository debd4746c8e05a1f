/*
 * Builds the player's menu with a lock entry, an optional picture-in-picture entry and a Wi-Fi
 * display entry. Each entry's action runs only when it is picked, not while the menu is built.
 * build takes a one-permit semaphore, so a second build waits until the first returns. The finally
 * block releases the permit even if a string lookup throws.
 */
package app.palette;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.concurrent.Semaphore;

import app.core.ChoiceHandler;
import app.core.DelayedDeliveryAction;
import app.epg.AppState;
import app.settings.Preference;
import bg.varnalan.tv.R;
import kotlin.Unit;
import player.PlayerController;

/** The live player's menu. One menu is built at a time. */
public final class PlayerMenu {
    public static final Semaphore lock = new Semaphore(1);

    public final PlayerController controller;

    public PlayerMenu(Object playerState) {
        // Any argument that is not a PlayerController fails here with a ClassCastException.
        this.controller = (PlayerController) playerState;
    }

    public static void show(Activity activity, Object session) {
        new PlayerMenu(session).build(activity).show(activity);
    }

    /** Shows the menu over anchor, an Activity or a View; null means the player's own activity. */
    public void show(Object anchor) {
        // A View or a null anchor builds the menu against the controller's activity.
        Activity activity = anchor instanceof Activity ? (Activity) anchor : controller.activity;
        ChannelMenu menu = build(activity);
        if (anchor instanceof android.view.View) {
            menu.show((android.view.View) anchor);
        } else {
            menu.show(activity);
        }
    }

    private channel.Channel playing() {
        // Gives null when nothing is playing, so the name supplier below gives null too.
        return controller.current == null ? null : controller.current.channel;
    }

    private ChannelMenu build(Activity activity) {
        lock.acquireUninterruptibly();
        try {
            ChannelMenu menu = new ChannelMenu(null, null, false, 7);
            // Locked, the player takes no keys but back, which unlocks it.
            ChannelMenu.addItem(menu, activity.getString(R.string.player_menu_lock_title), null, null, false, false,
                    null, null, null, null, null, false, null, null, null, () -> {
                        controller.locked = true;
                        return Unit.INSTANCE;
                    }, 32766);
            // All three checks must pass: API level 26 or higher, the preference enabled (true is
            // passed as the default), and the device reporting picture-in-picture support.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Preference.pipMenuPref.isEnabled(true)
                    && activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                ChannelMenu.addItem(menu, activity.getString(R.string.player_menu_pip_title), null, null, false, false,
                        null, null, null, null, null, false, null, null, null, () -> {
                            activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
                            return Unit.INSTANCE;
                        }, 32766);
            }
            // Wi-Fi display: a scan for network displays, then the found ones to send the stream to.
            ChannelMenu.addItem(menu, activity.getString(R.string.wifi_display), null, null, false, false, null, null, null,
                    null, null, false, null, null, null, () -> {
                        // The URL and name lambdas read controller state only when ChoiceHandler
                        // calls them, so they give current values rather than those at click time.
                        AppState.runInBackground(new DelayedDeliveryAction(new ChoiceHandler(activity,
                                () -> controller.activity.streamUrl, () -> playing() == null ? null : playing().name)));
                        return Unit.INSTANCE;
                    }, 32766);
            return menu;
        } finally {
            lock.release();
        }
    }
}

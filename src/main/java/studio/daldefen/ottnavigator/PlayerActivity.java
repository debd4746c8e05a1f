package studio.daldefen.ottnavigator;

import android.app.PictureInPictureParams;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.common.AppConstants;
import app.displaymode.DisplayModes;
import app.displaymode.PlayerHost;
import app.media2.StreamInfo;
import app.palette.PlayerMenu;
import app.settings.PipEnabledCheck;
import app.settings.Preference;
import app.displaymode.PlayerSession;
import app.player.VlcPlayer;
import app.playlists.PlayerEngine;
import app.ui.BaseActivity;
import channel.Channel;
import channel.ItemSource;
import playback.PlaybackState;
import player.PlayerController;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

/**
 * The live TV player: one engine playing the current channel (or an archive item of it), with
 * the HUD over the video that hides itself after a while.
 */
public final class PlayerActivity extends BaseActivity {
    public FrameLayout root;
    public View overlayView;
    public PlayerHud hud;
    public long controlsHideAt;
    public PlayerSession controller;
    public PlayerHost host;
    public PlayerEngine engine;
    private final Runnable autoHide = this::checkAutoHide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new FrameLayout(this);
        root.setBackgroundColor(0xff000000);
        FrameLayout video = new FrameLayout(this);
        root.addView(video, new FrameLayout.LayoutParams(-1, -1));
        controller = new PlayerSession(this);
        hud = new PlayerHud(this, controller);
        overlayView = hud;
        root.addView(hud, new FrameLayout.LayoutParams(-1, -1));
        setContentView(root);
        host = new PlayerHost(this, video);
        PlaybackState request = PlayerController.pending;
        PlayerController.pending = null;
        if (request != null) {
            play(request.channel, request.item, request.origin, request.position, false);
        }
    }

    public final PlayerSession getSession() {
        return controller;
    }

    public final PlayerController getPlayer() {
        return controller;
    }

    public final PlayerController getPlayerState() {
        return controller;
    }

    public final BaseActivity getScreenMode() {
        return this;
    }

    /** Plays a channel live, or the given archive item of it, from the given position. */
    public final void play(Channel channel, ItemSource item, Object origin, long position, boolean restart) {
        if (channel == null) {
            return;
        }
        PlaybackState state = new PlaybackState(channel, item, origin);
        state.position = position;
        controller.setState(state);
        host.item = channel;
        if (restart) {
            host.restartCount++;
        }
        String url = channel.url;
        if (engine == null) {
            engine = new VlcPlayer(host, () -> {
                startEngine(url, position);
                return kotlin.Unit.INSTANCE;
            });
        } else {
            startEngine(url, position);
        }
        hud.bind(state);
        updateControls(true);
    }

    public final void startPlayback(Channel channel, ItemSource item, Object origin, long position, boolean restart) {
        play(channel, item, origin, position, restart);
    }

    private void startEngine(String url, long position) {
        PlayerEngine e = engine;
        if (e == null || url == null) {
            return;
        }
        e.configure(host);
        if (e.open(url) && position > 0L) {
            e.seekTo(position);
        }
    }

    public static void play(PlayerActivity activity, int mode, ItemSource item, Channel channel, Object origin,
            int attempt, long position, boolean restart, int mask) {
        if ((mask & 16) != 0) {
            attempt = 0;
        }
        if ((mask & 32) != 0) {
            position = 0L;
        }
        if ((mask & 64) != 0) {
            restart = false;
        }
        activity.host.retryCount = attempt;
        activity.play(channel, mode == 1 ? item : null, origin, position, restart);
    }

    public static void load(PlayerActivity activity, int mode, ItemSource item, Channel channel, Object origin,
            int attempt, long position, boolean restart, int mask) {
        play(activity, mode, item, channel, origin, attempt, position, restart, mask);
    }

    public static void setControlsVisible(PlayerActivity activity, boolean visible) {
        activity.showControls(visible);
    }

    public final void showControls(boolean visible) {
        if (overlayView != null) {
            overlayView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (visible) {
            scheduleAutoHide();
        }
    }

    public final void setHudVisible(boolean visible) {
        showControls(visible);
    }

    /** Refreshes the HUD texts; with show set, shows the controls too. */
    public final void updateControls(boolean show) {
        if (hud != null) {
            hud.refresh();
        }
        if (show) {
            showControls(true);
        }
    }

    private void scheduleAutoHide() {
        controlsHideAt = System.currentTimeMillis() + AppConstants.autoHideDelayMs;
        Handler handler = AppConstants.mainHandler.getValue();
        handler.removeCallbacks(autoHide);
        handler.postDelayed(autoHide, AppConstants.autoHideDelayMs);
    }

    private void checkAutoHide() {
        if (controlsHideAt > 0L && System.currentTimeMillis() >= controlsHideAt && overlayView != null) {
            overlayView.setVisibility(View.GONE);
        }
    }

    /** The engine produced video: hide the loading indicator. */
    public final void onVideoOutput() {
        if (engine != null) {
            engine.setBuffering(false);
            switchDisplayMode();
        }
    }

    /** The last display-mode switch; the display goes back to its own mode when the player closes. */
    public DisplayModes.CachedMode displayMode;

    /** Puts the display in the mode that suits the stream's size and frame rate, as the settings say. */
    private void switchDisplayMode() {
        StreamInfo info = engine.getStreamInfo();
        if (info.resolution != null && info.resolution.first != null && info.resolution.second != null) {
            displayMode = DisplayModes.getOrCreateCachedMode(this, displayMode, info.resolution.first, info.resolution.second,
                    engine.getFrameRate(), host.item == null ? null : host.item.key);
        }
    }

    @Override
    public void finish() {
        DisplayModes.applyDefaultMode(this);
        super.finish();
    }

    /** Leaving the player goes on in picture-in-picture when the module and its auto start are on. */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (Build.VERSION.SDK_INT >= 26 && Preference.pipMenuPref.isEnabled(true)
                && Boolean.TRUE.equals(PipEnabledCheck.INSTANCE.b(null))
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        }
    }

    /** The stream ended or failed; reason is "ended" at the end of the stream, null on an error. */
    public final void onPlaybackFinished(String reason, boolean ended) {
        if (!ended) {
            host.errorCount++;
            PlayerHost.Views views = host.views.getValue();
            views.errorView.setVisibility(View.VISIBLE);
        }
        updateControls(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            new PlayerMenu(controller).show(this);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            showControls(overlayView == null || overlayView.getVisibility() != View.VISIBLE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        AppConstants.mainHandler.getValue().removeCallbacks(autoHide);
        if (engine != null) {
            engine.release();
            engine = null;
        }
        super.onDestroy();
    }
}

package studio.daldefen.ottnavigator;

import android.app.PictureInPictureParams;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.background.DelayedPlayerTask;
import app.background.ShowViewRunnable;
import app.background.ViewVisibilityTask;
import app.common.AppConstants;
import app.displaymode.DisplayModes;
import app.displaymode.PlayerHost;
import app.media2.StreamInfo;
import app.settings.PipEnabledCheck;
import app.settings.Preference;
import app.displaymode.PlayerSession;
import app.player.ExoPlayerEngine;
import app.player.VlcPlayer;
import app.playlists.EpgProgram;
import app.playlists.PlaylistStore;
import app.core.DialogHelper;
import app.core.PlayerLaunchActionThreeArgs;
import app.core.PlayerLaunchActionTwoArgs;
import app.displaymode.PlayerActivityHolder;
import app.palette.TeleguideCache;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import app.epg.SettingsManager;
import app.messages.MessageToast;
import app.vlc.LibVlcLoader;
import bg.varnalan.tv.R;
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
    public int engineType;
    /** The channel list over the video (up and down keys); picks play here (PlayerLaunchAction*). */
    public ListWDesc channelList;
    private final Runnable autoHide = this::checkAutoHide;
    /** How far the left and right keys move an archive item. */
    private static final long SEEK_STEP_MS = 30000L;

    static {
        // On a device without the bundled native libraries, LibVlcLoader hands creation to this
        // initializer; the LibVLC of this build needs no native code, so it creates it at once.
        if (LibVlcLoader.vlcInitializer == null) {
            LibVlcLoader.vlcInitializer = (context, create) -> create.k();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        FrameLayout video = new FrameLayout(this);
        root.addView(video, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        controller = new PlayerSession(this);
        hud = new PlayerHud(this, controller);
        overlayView = hud;
        root.addView(hud, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        channelList = new ListWDesc(this);
        channelList.setVisibility(View.GONE);
        root.addView(channelList, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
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

    /**
     * Plays a channel live, or the given archive item of it, from the given position. The address
     * comes from the channel's engine; the player type from the channel (its "cdc" attribute or
     * stored type), the other engine on a retry (retryCount above 0).
     */
    public final void play(Channel channel, ItemSource item, Object origin, long position, boolean restart) {
        if (channel == null) {
            return;
        }
        if (item != null && channel.getRemainingMillis() > item.getStart()) {
            MessageToast.show(R.string.err_archive_is_shorter, this, null);
            return;
        }
        PlaybackState state = new PlaybackState(channel, item, origin);
        state.position = position;
        controller.setState(state);
        host.item = channel;
        recordSession(channel, item, origin);
        if (restart) {
            host.restartCount++;
        }
        EpgProgram source = PlaylistStore.getPlayerForItem(channel);
        // A file chosen for the channel ("if", set from the channel menu's file choice) plays live instead.
        String file = channel.getAttribute("if");
        // after a reload only the name kept in the channel's prefs is left: the file of the files folder
        if (file == null && channel.getEpg().timeshift != null) {
            file = new java.io.File(app.settings.Preferences.filesDirectory.getPath(true), channel.getEpg().timeshift).getPath();
        }
        String url = file != null && item == null ? android.net.Uri.fromFile(new java.io.File(file)).toString()
                : source == null ? channel.url
                : item != null ? source.getArchiveUrl(0, channel, item) : source.getLiveUrl(channel);
        streamUrl = url;
        int type = SettingsManager.resolveChannelNumber(channel);
        if (host.retryCount > 0) {
            type = type == 1 ? 3 : 1;
        }
        if (engine != null && type != engineType) {
            engine.release();
            engine = null;
        }
        engineType = type;
        host.views.getValue().errorView.setVisibility(View.GONE);
        if (engine == null && type == 1) {
            engine = new ExoPlayerEngine(host);
            startEngine(url, position);
        } else if (engine == null) {
            // LibVLC may call back inside the constructor, before engine is assigned: start after it.
            engine = new VlcPlayer(host, () -> {
                AppConstants.mainHandler.getValue().post(() -> startEngine(url, position));
                return kotlin.Unit.INSTANCE;
            });
        } else {
            startEngine(url, position);
        }
        hud.bind(state);
        updateControls(true);
    }

    /**
     * Keeps what the auto-start resumes: the live channel (LAST_CHANNEL, cleared by an archive
     * play), and the last session with its type, channel and category (LAST_SESSION; LIVE for the
     * live list's first selection).
     */
    private static void recordSession(Channel channel, ItemSource item, Object origin) {
        java.util.Map<String, String> params = new java.util.LinkedHashMap<>();
        params.put("type", item == null ? "live" : "archive");
        params.put("channel", channel.key);
        String category = origin instanceof playback.PlaybackSource ? ((playback.PlaybackSource) origin).categoryKey
                : channel.group != null ? channel.group.key : null;
        if (category != null) {
            params.put("category", category);
        }
        // the live channel is kept for the auto-start only while "Auto start last channel" (STARTUP) is on
        app.storage.SettingsStore.put(app.settings.SessionState.LAST_CHANNEL.key,
                item == null && app.settings.Preferences.STARTUP.getBoolean(true) ? channel.key : null);
        events.ProviderKind.LAST_SESSION.save(new events.CacheEvent(item, params, null, 0));
        events.ProviderKind.LIVE.save(new events.CacheEvent(null, params, params, 0));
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
        activity.showChannelList(false);
        activity.play(channel, mode == 1 ? item : null, origin, position, restart);
    }

    public static void load(PlayerActivity activity, int mode, ItemSource item, Channel channel, Object origin,
            int attempt, long position, boolean restart, int mask) {
        play(activity, mode, item, channel, origin, attempt, position, restart, mask);
    }

    public final void showChannelList(boolean visible) {
        channelList.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            PlayerActivityHolder holder = new PlayerActivityHolder(this);
            PlayerLaunchActionTwoArgs playChannel = new PlayerLaunchActionTwoArgs(holder);
            PlayerLaunchActionThreeArgs playProgram = new PlayerLaunchActionThreeArgs(holder);
            Channel playing = controller.item;
            // The list hands on (group, channel[, programme]); the player's actions take the channel first.
            new TeleguideCache(this, channelList, false, playing != null ? playing.group : null, null, playing,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (group, channel) -> playChannel.g(channel, group),
                    (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>)
                    (group, channel, item, position) -> playProgram.d(item, channel, group), null, false);
        }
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
        AppConstants.mainHandler.getValue().post(new ViewVisibilityTask(new WeakReference<>(root), this, visible));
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

    /** The engine produced video: hide the loading indicator and show the controls for a while. */
    public final void onVideoOutput() {
        if (engine != null) {
            engine.setBuffering(false);
            switchDisplayMode();
        }
        AppConstants.mainHandler.getValue().post(new DelayedPlayerTask(new WeakReference<>(root), this));
    }

    /** The address now playing, as the Wi-Fi display menu hands it on. */
    public String streamUrl;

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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Preference.pipMenuPref.isEnabled(true)
                && Boolean.TRUE.equals(PipEnabledCheck.INSTANCE.b(null))
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        }
    }

    /**
     * The stream ended or failed; reason is "ended" at the end of the stream, null on an error. The
     * first error retries the same channel or archive item with the other engine, a further one
     * says that the stream needs an external player.
     */
    public final void onPlaybackFinished(String reason, boolean ended) {
        PlaybackState state = controller.current;
        if (!ended && state != null) {
            host.errorCount++;
            if (host.retryCount == 0) {
                load(this, state.item != null ? 1 : 0, state.item, state.channel, state.origin, 1, 0L, false, 96);
                return;
            }
            TextView error = (TextView) host.views.getValue().errorView;
            error.setText(R.string.error_this_video_requires_external_player);
            error.setVisibility(View.VISIBLE);
            DialogHelper.showMessage(this, error.getText(), null);
        }
        hud.refresh();
        AppConstants.mainHandler.getValue().post(new ShowViewRunnable(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            hud.menuButton.performClick();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, keyCode == KeyEvent.KEYCODE_VOLUME_UP ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, 0);
            new SyncVolumeAction(audio, hud.volume).k();
            updateControls(true);
            return true;
        }
        boolean list = keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN;
        boolean seek = keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
        if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && !seek && !list) {
            return super.onKeyDown(keyCode, event);
        }
        if (controller.locked) {
            DialogHelper.showMessage(this, getString(R.string.screen_is_locked), null);
        } else if (list) {
            showChannelList(channelList.getVisibility() != View.VISIBLE);
        } else if (seek && engine != null && controller.current != null && controller.current.item != null) {
            engine.seekTo(engine.getPosition() + (keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -SEEK_STEP_MS : SEEK_STEP_MS));
            updateControls(true);
        } else if (!seek) {
            showControls(overlayView == null || overlayView.getVisibility() != View.VISIBLE);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (controller.locked) {
            controller.locked = false;
            return;
        }
        super.onBackPressed();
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

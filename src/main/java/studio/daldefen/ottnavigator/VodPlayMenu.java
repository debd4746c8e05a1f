/*
 * Defines the entries of a player menu. Each MenuItem subclass supplies a title, an icon, a click
 * action and an enabled supplier. The subclasses are inner classes, so their lambdas read the
 * enclosing menu's activity and player when they run, not when the item is built. Titles and icons
 * come from shared singleton suppliers unless they depend on live player state, as the pause and
 * resize titles do. Click actions open a further ChannelMenu or SearchDialog, change the player
 * directly, or queue a VodPlaybackTask on the main handler.
 */
package studio.daldefen.ottnavigator;

import b5.t1_2;
import background.AudioTrackAction;
import background.SubtitleTrackAction;
import background.VideoTrackAction;
import app.background.VodPlaybackTask;
import bg.varnalan.tv.R;
import core.PlayerMenus;
import display.ResizeModes;
import kotlin.Unit;
import net.steamcrafted.materialiconlib.a_2.b_2;
import pa.Function0;
import app.palette.ChannelMenu;
import app.palette.SearchDialog;
import qa.Lambda;
import tracks.TrackUtils;
import util.AppConstants;

public final class VodPlayMenu {

    /**
     * The item lambdas read both fields when they run. The activity field hosts the parameters
     * submenu and the search dialog, while the tracks submenu is shown on player.activity.
     */
    public final VodPlayActivity activity;
    public final PlayerSession player;

    /**
     * Fields hold suppliers rather than values, so title, icon and enabled state can be worked out
     * again each time they are read. checkable is always false, and visible is either
     * TrueSupplier.instance or null.
     */
    public static class MenuItem {
        public final Function0<String> title;
        public final boolean checkable;
        public final Function0<b_2> icon;
        public final Function0<Unit> onClick;
        public final Function0<Boolean> enabled;
        public final Function0<Boolean> visible;

        // Bit 0x10 of defaultsMask replaces "enabled" with a false supplier, bit 0x20 sets "visible" to a true supplier
        public MenuItem(Function0<String> title, Function0<b_2> icon, Function0<Unit> onClick, Function0<Boolean> enabled, int defaultsMask) {
            // Example: mask 114 is 0x72, which has both 0x10 and 0x20 set, so enabled becomes
            // FalseSupplier whatever was passed. Mask 98 is 0x62, which lacks 0x10, so the passed
            // enabled supplier is kept.
            Function0<Boolean> enabledValue = (defaultsMask & 0x10) != 0 ? FalseSupplier.instance : enabled;
            // Without bit 0x20, visible stays null; every subclass here passes 114 or 98, and both
            // carry 0x20, so each one gets TrueSupplier.
            TrueSupplier visibleValue = (defaultsMask & 0x20) != 0 ? TrueSupplier.instance : null;
            this.title = title;
            checkable = false;
            this.icon = icon;
            this.onClick = onClick;
            this.enabled = enabledValue;
            visible = visibleValue;
        }

        public MenuItem() {
            throw null;
        }
    }

    /**
     * Mask 114 replaces the null enabled argument with FalseSupplier, so this item reports
     * disabled; its click builds a fresh parameters submenu each time.
     */
    public final class PlaybackParamsItem extends MenuItem {
        public PlaybackParamsItem() {
            super(
                    PlaybackParamsTitle.instance,
                    PlaybackParamsIcon.instance,
                    () -> {
                        // The submenu is rebuilt on every click, so its strings are fetched from
                        // resources each time.
                        ChannelMenu menu = new ChannelMenu(OttApp.AppServices.get().getString(R.string.player_menu_playback_parameters_title), null, false, 6);
                        ChannelMenu.addItem(
                                menu, OttApp.AppServices.get().getString(R.string.player_menu_playback_parameters_speed),
                                null, null, false, true, null, b_2.Q1,
                                null, null, null, false, null, null, null, new SpeedMenuAction(VodPlayMenu.this), 32686);
                        ChannelMenu.addItem(
                                menu, OttApp.AppServices.get().getString(R.string.hud_short_bright), null, null, false,
                                true, null, b_2.B, null, null, null, false, null, null, null, new BrightnessMenuAction(VodPlayMenu.this), 32686);
                        // appendOptions runs after the speed and brightness entries and before
                        // show, so anything it adds follows those two and is present when the menu
                        // appears.
                        PlayerMenus.appendOptions(menu, activity, new PlaybackParamsChangeAction(VodPlayMenu.this), new PlaybackParamsResetAction(VodPlayMenu.this));
                        menu.show(activity);
                        return Unit.INSTANCE;
                    },
                    null,
                    114);
        }
    }

    /**
     * Title and icon suppliers that don't depend on player state are stateless singletons reused
     * by every item of that kind; the title strings are fetched from resources on each invoke.
     */
    private static class PlaybackParamsTitle extends Lambda implements Function0 {
        final static PlaybackParamsTitle instance = new PlaybackParamsTitle();

        private PlaybackParamsTitle() {
            super(0);
        }

        @Override
        public String invoke() {
            return OttApp.AppServices.get().getString(R.string.player_menu_playback_parameters_title);
        }
    }

    private static class PlaybackParamsIcon extends Lambda implements Function0 {
        static final PlaybackParamsIcon instance = new PlaybackParamsIcon();

        private PlaybackParamsIcon() {
            super(0);
        }

        @Override
        public b_2 invoke() {
            return b_2.Q;
        }
    }

    /**
     * Mask 114 gives this item a FalseSupplier as its enabled supplier; its click opens a submenu
     * with video, audio and subtitle entries, each opening the matching track action for the
     * player.
     */
    public final class TracksItem extends MenuItem {
        public TracksItem() {
            super(
                    TracksTitle.instance,
                    TracksIcon.instance,
                    () -> {
                        ChannelMenu menu = new ChannelMenu(OttApp.AppServices.get().getString(R.string.media_tracks), null, false, 6);
                        // Each label ends with the current count, for example the
                        // media_tracks_video string followed by " (2)" when listTracks returns two
                        // entries. Counts are taken when the submenu opens, so reopening it
                        // reflects tracks loaded since then.
                        ChannelMenu.addItem(
                                menu, OttApp.AppServices.get().getString(R.string.media_tracks_video) + " (" + TrackUtils.listTracks(player.exoPlayer, player.trackSelector, 2).size() + ")",
                                null, null, false, false, null, b_2.y3, null, null, null, false, null, null, null, new VideoTrackAction(player), 32702);
                        ChannelMenu.addItem(
                                menu, OttApp.AppServices.get().getString(R.string.media_tracks_audio) + " (" + TrackUtils.listTracks(player.exoPlayer, player.trackSelector, 1).size() + ")",
                                null, null, false, false, null, b_2.h2, null, null, null, false, null, null, null, new AudioTrackAction(player), 32702);
                        ChannelMenu.addItem(
                                menu, OttApp.AppServices.get().getString(R.string.media_tracks_sub) + " (" + TrackUtils.listTracks(player.exoPlayer, player.trackSelector, 3).size() + ")",
                                null, null, false, false, null, b_2.N0, null, null, null, false, null, null, null, new SubtitleTrackAction(player), 32702);
                        // This submenu is shown on player.activity, not on the menu's own activity
                        // field.
                        menu.show(player.activity);
                        return Unit.INSTANCE;
                    },
                    null,
                    114);
        }
    }

    private static class TracksTitle extends Lambda implements Function0 {
        final static TracksTitle instance = new TracksTitle();

        private TracksTitle() {
            super(0);
        }

        @Override
        public String invoke() {
            return OttApp.AppServices.get().getString(R.string.media_tracks);
        }
    }

    private static class TracksIcon extends Lambda implements Function0 {
        static final TracksIcon instance = new TracksIcon();

        private TracksIcon() {
            super(0);
        }

        @Override
        public b_2 invoke() {
            return b_2.R2;
        }
    }

    public final class PauseItem extends MenuItem {

        public PauseItem() {
            super(
                    () -> {
                        t1_2 controller = player.exoPlayer;
                        // The title falls back to the pause-on string when no controller exists
                        // and also when f() returns true. Example: a controller whose f() returns
                        // false gives the pause-off title.
                        return controller == null || controller.f()
                                ? OttApp.AppServices.get().getString(R.string.player_menu_set_pause_on_title)
                                : OttApp.AppServices.get().getString(R.string.player_menu_set_pause_off_title);
                    },
                    PauseIcon.instance,
                    () -> {
                        t1_2 controller = player.exoPlayer;
                        if (controller != null) {
                            // x receives the negation of the current f(), so consecutive clicks
                            // pass alternating values; with no controller, the click does nothing.
                            controller.x(!controller.f());
                        }
                        return Unit.INSTANCE;
                    },
                    () -> {
                        // Mask 98 keeps this supplier, so the item reports enabled only while a
                        // controller exists and f() is false, unlike the 114 items, whose enabled
                        // supplier is always false.
                        t1_2 controller = player.exoPlayer;
                        return controller != null && !controller.f();
                    },
                    98
            );
        }
    }

    private static class PauseIcon extends Lambda implements Function0 {
        final static PauseIcon instance = new PauseIcon();

        private PauseIcon() {
            super(0);
        }

        @Override
        public b_2 invoke() {
            return b_2.n1;
        }
    }

    public final class CodecSwitchItem extends MenuItem {
        public CodecSwitchItem() {
            super(
                    CodecSwitchTitle.instance,
                    CodecSwitchIcon.instance,
                    () -> {
                        long delayMillis = -1L;
                        // The task receives this menu, the same object whose activity and player
                        // the other items use.
                        VodPlaybackTask task = new VodPlaybackTask(VodPlayMenu.this);
                        // a non-positive delay posts the task right away
                        if (delayMillis <= 0L) {
                            // post queues the task on the main handler instead of running it
                            // inside the click.
                            AppConstants.mainHandler.getValue().post(task);
                        } else {
                            AppConstants.mainHandler.getValue().postDelayed(task, delayMillis);
                        }
                        return Unit.INSTANCE;
                    },
                    null,
                    114
            );
        }
    }

    private static class CodecSwitchTitle extends Lambda implements Function0 {
        final static CodecSwitchTitle instance = new CodecSwitchTitle();

        private CodecSwitchTitle() {
            super(0);
        }

        @Override
        public String invoke() {
            return OttApp.AppServices.get().getString(R.string.play_switch_codec_ext);
        }
    }

    private static class CodecSwitchIcon extends Lambda implements Function0 {
        final static CodecSwitchIcon instance = new CodecSwitchIcon();

        private CodecSwitchIcon() {
            super(0);
        }

        @Override
        public b_2 invoke() {
            return b_2.o1;
        }
    }

    public final class SearchItem extends MenuItem {
        public SearchItem() {
            super(
                    SearchTitle.instance,
                    SearchIcon.instance,
                    () -> {
                        // Only the constructor is called here; the dialog object is not stored or
                        // otherwise used.
                        new SearchDialog(activity, null, false, true,
                                false, null, null, 118);
                        return Unit.INSTANCE;
                    },
                    null,
                    114
            );
        }
    }

    private static class SearchTitle extends Lambda implements Function0 {
        final static SearchTitle instance = new SearchTitle();

        private SearchTitle() {
            super(0);
        }

        @Override
        public String invoke() {
            return OttApp.AppServices.get().getString(R.string.menu_search);
        }
    }

    private static class SearchIcon extends Lambda implements Function0 {
        final static SearchIcon instance = new SearchIcon();

        private SearchIcon() {
            super(0);
        }

        @Override
        public b_2 invoke() {
            return b_2.J0;
        }
    }

    public final class ResizeItem extends MenuItem {
        public ResizeItem() {
            super(
                    () -> OttApp.AppServices.get().getString(R.string.settings_player_resize_mode)
                            + " (" + ResizeModes.label(player.resizeMode) + ")",
                    ResizeIcon.instance,
                    () -> {
                        // Modes cycle through 1 to 8: for example, 3 becomes 4, and 8 becomes 9,
                        // which wraps to 1. A starting value of 0 becomes 1.
                        int t = (player.resizeMode + 1);
                        player.resizeMode = t > 8 ? 1 : t;
                        // The field is updated first, so applyResizeMode runs after the new mode
                        // is stored.
                        player.applyResizeMode();
                        return Unit.INSTANCE;
                    },
                    ResizeEnabled.instance,
                    98
            );
        }
    }

    private static class ResizeIcon extends Lambda implements Function0 {
        final static ResizeIcon instance = new ResizeIcon();

        private ResizeIcon() {
            super(0);
        }

        @Override
        public b_2 invoke() {
            return b_2.x2;
        }
    }

    /**
     * Mask 98 keeps this supplier, so the resize item always reports enabled, unlike the 114
     * items.
     */
    private static class ResizeEnabled extends Lambda implements Function0 {
        final static ResizeEnabled instance = new ResizeEnabled();

        private ResizeEnabled() {
            super(0);
        }

        @Override
        public Boolean invoke() {
            return Boolean.TRUE;
        }
    }

    /**
     * Items are inner classes, so they must be created through an instance, as in menu.new
     * PauseItem(), which ties each one to these two references.
     */
    public VodPlayMenu(VodPlayActivity activity, PlayerSession player) {
        this.activity = activity;
        this.player = player;
    }
}

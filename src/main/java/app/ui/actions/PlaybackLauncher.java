package app.ui.actions;

import android.app.Activity;

import app.palette.ChannelMenu;
import bg.varnalan.tv.R;
import channel.Channel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import studio.daldefen.ottnavigator.OttApp;

/** Opens the options menu of one channel; the edit entries come back here when they finish. */
public final class PlaybackLauncher {

    private PlaybackLauncher() {
    }

    public static void launch(Activity activity, Function0 onDone, Function1 onChanged, Function1 onMenu, Channel channel) {
        ChannelMenu menu = new ChannelMenu(channel.getDisplayName(), onDone, false, 4);
        ChannelMenu.addItem$default(menu, OttApp.Companion.getInstance().getString(R.string.ch_opt_change_number), String.valueOf(storedNumber(channel)), null, false, false, null, null, null, null, null, false, null, null, null,
                new EditChannelIndexAction(storedNumber(channel), activity, pa.Function0.of(onDone), pa.Function1.of(onChanged), pa.Function1.of(onMenu), channel), 32764);
        ChannelMenu.addItem$default(menu, OttApp.Companion.getInstance().getString(R.string.ch_manage_rename), null, null, false, false, null, null, null, null, null, false, null, null, null,
                new EditChannelAction2(activity, onDone, channel), 32766);
        ChannelMenu.addItem$default(menu, OttApp.Companion.getInstance().getString(R.string.cfg_channel_manager), null, null, false, false, null, null, null, null, null, false, null, null, null,
                new EditChannelAction3(activity, pa.Function0.of(onDone), pa.Function1.of(onChanged), pa.Function1.of(onMenu), channel), 32766);
        // The files of the files folder: the one chosen plays for this channel.
        ChannelMenu.addItem$default(menu, OttApp.Companion.getInstance().getString(R.string.ch_play_from_file), channel.getEpg().timeshift, null, false, false, null, null, null, null, null, false, null, null, null,
                new PostScanAction(activity, channel, pa.Function0.of(onDone), pa.Function1.of(onChanged), pa.Function1.of(onMenu), channel.getEpg()), 32764);
        ChannelMenu.addItem$default(menu, OttApp.Companion.getInstance().getString(R.string.show_on_main_screen), null, null, false, false, null, null, null, null, null, false, null, null, null,
                new EditGuardAction(activity, channel), 32766);
        // A favourite or not: choosing it flips the channel's favourite flag.
        ChannelMenu.addItem$default(menu, OttApp.Companion.getInstance().getString(R.string.category_fav_channels), null, null, false, false, null, null, null, null, app.epg.CacheManager.isPriority(channel), false, null, null, null,
                new ToggleFavoriteAction(channel), 32766);
        // The channel the app starts with: ticked when it is this one; choosing it again clears it.
        ChannelMenu.addItem$default(menu, OttApp.Companion.getInstance().getString(R.string.cfg_default_channel), null, new ChannelVisibilityCallback(channel), false, true, null, null, null, null, null, false, null, null, null,
                new ResetNameAction(channel), 32766);
        // The guide of this channel: the candidate guide ids, the one picked is stored.
        ChannelMenu.addItem$default(menu, OttApp.Companion.getInstance().getString(R.string.settings_epg), null, null, false, false, null, null, null, null, null, false, null, null, null,
                new OpenChannelEditorAction(activity, channel), 32766);
        // Rearranging is offered only when the caller supplied a move callback, behind the edit lock.
        if (onChanged != null) {
            ChannelMenu.addItem$default(menu, OttApp.Companion.getInstance().getString(R.string.pos_rearrange), null, null, false, true, null, net.steamcrafted.materialiconlib.a_2.b_2.O1, null, null, null, false, null, null, null,
                    new EditRestrictionCheck(activity, onChanged, channel), 32686);
        }
        if (onMenu != null) {
            onMenu.invoke(menu);
        }
        menu.show(activity);
    }

    /** The number the user gave the channel; 0 is none. */
    static int storedNumber(Channel channel) {
        Integer number = channel.getPrefs().order;
        return number == null ? 0 : number;
    }

    /** The channel's management menu (hide, move, logo, access, child lock), behind the edit lock; its back leads to launch. */
    public static void launchAlt(Activity activity, Function0 onDone, Function1 onChanged, Function1 onMenu, Channel channel) {
        new EditRestrictionAction(activity, pa.a_2.of(onDone), pa.l_2.of(onChanged), pa.l_2.of(onMenu), channel).k();
    }

    /** launch with defaults: bits 4, 8 and 16 of mask leave onDone, onChanged and onMenu unset. */
    public static void play(int mask, Activity activity, Object onDone, Object onChanged, Object onMenu, Channel channel) {
        launch(activity, (mask & 4) != 0 ? null : (Function0) onDone, (mask & 8) != 0 ? null : (Function1) onChanged,
                (mask & 16) != 0 ? null : (Function1) onMenu, channel);
    }

    public static void launchMode(int mask, Activity activity, Object onDone, Object onChanged, Object onMenu, Channel channel) {
        play(mask, activity, onDone, onChanged, onMenu, channel);
    }

    public static void launch(int mask, Activity activity, Object onDone, Object onChanged, Object onMenu, Channel channel) {
        play(mask, activity, onDone, onChanged, onMenu, channel);
    }
}

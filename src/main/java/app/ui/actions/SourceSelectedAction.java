/*
 * Records the match chosen for a channel and saves it. It tells the optional listener that the
 * channel changed, then hands the channel and all three callbacks to PlaybackLauncher. The order
 * is store, notify, relaunch, so every later step sees the new match.
 */
package app.ui.actions;

import android.app.Activity;

import app.epg.AppState;
import app.palette.ChannelMenu;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the guide match ("key:name") picked in the source chooser for the channel, reports the
 * channel as changed and reopens its options menu.
 */
public final class SourceSelectedAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onChanged;
    public final Function1<ChannelMenu, Unit> onMenu;
    public final Channel channel;

    public SourceSelectedAction(Activity activity, Function0 function0, Function1 function1, Function1 function12, Channel channel) {
        // Arity 1 for the Kotlin Lambda base, matching the single String argument.
        super(1);
        this.activity = activity;
        this.onDone = function0;
        this.onChanged = function1;
        this.onMenu = function12;
        this.channel = channel;
    }

    @Override
    public final Unit invoke(String match) {
        // The chosen "key:name" string becomes a key in the channel's epg map, with "epgl" as its
        // value.
        channel.getEpg().put(match, "epgl");
        // Drops the channel's programme list, so nothing loaded for the previous match stays on
        // it.
        channel.programs = null;
        // Schedules a save of the channels rather than writing at once.
        AppState.cacheManager.channelSaver.schedule();
        // The change listener is optional and is skipped when null.
        if (onChanged != null) {
            onChanged.invoke(channel);
        }
        PlaybackLauncher.launch(activity, onDone, onChanged, onMenu, channel);
        return Unit.INSTANCE;
    }
}

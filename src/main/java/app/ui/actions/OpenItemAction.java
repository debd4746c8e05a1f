/*
 * Starts normal playback of a channel after undoing any file-based setup. It clears the timeshift
 * value in the channel's EPG preferences and schedules the shared cache's save task. It then sets
 * the "if" attribute to null and hands the channel to PlaybackLauncher with the completion,
 * success and error callbacks.
 */
package app.ui.actions;

import android.app.Activity;

import app.epg.AppState;
import app.epg.CacheManager;
import app.epg.ChannelPrefs;
import app.palette.ChannelMenu;
import app.util.AppUtils;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenItemAction extends Lambda implements Function0 {
    public final Channel item;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onSuccess;
    public final Function1<ChannelMenu, Unit> onError;

    public OpenItemAction(final Activity activity, final Function0 function0, final Function1 function1, final Function1 onError, final Channel item) {
        super(0);
        this.item = item;
        this.activity = activity;
        this.onDone = function0;
        this.onSuccess = function1;
        this.onError = onError;
    }

    @Override
    public final Object invoke() {
        final Channel item = this.item;
        final ChannelPrefs prefs = item.getEpg();
        // Clearing both values undoes what OpenFileAction sets, so a channel last opened from a
        // file plays normally again.
        prefs.timeshift = null;
        final Unit unit = Unit.INSTANCE;
        final CacheManager cache = AppState.cache;
        final fa.d_2 handler = AppUtils.mainHandler;
        cache.saveTask.schedule();
        item.putAttribute("if", null);
        final Function1<Channel, Unit> onSuccess = this.onSuccess;
        final Function1<ChannelMenu, Unit> onError = this.onError;
        // This runs after the reset so the launcher does not see the old file values.
        PlaybackLauncher.launch(this.activity, this.onDone, onSuccess, onError, item);
        return Unit.INSTANCE;
    }
}

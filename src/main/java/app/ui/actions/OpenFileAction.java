/*
 * Starts playback of a channel from a chosen file. It writes the file's name into the channel's
 * EPG preferences as the timeshift value and schedules a save of the shared cache. It also stores
 * the file's full path as the channel's "if" attribute. Finally it hands the channel to
 * PlaybackLauncher with the completion, success and error callbacks. OpenItemAction follows the
 * same steps but clears both values instead.
 */
package app.ui.actions;

import android.app.Activity;

import java.io.File;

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

public final class OpenFileAction extends Lambda implements Function0 {
    public final Channel item;
    public final File file;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onSuccess;
    public final Function1<ChannelMenu, Unit> onError;

    public OpenFileAction(final Channel channel, final File file, final Activity activity, final Function0<Unit> function0, final Function1<? super Channel, Unit> onSuccess, final Function1<? super ChannelMenu, Unit> onError) {
        super(0);
        this.item = channel;
        this.file = file;
        this.activity = activity;
        this.onDone = function0;
        this.onSuccess = (Function1<Channel, Unit>) onSuccess;
        this.onError = (Function1<ChannelMenu, Unit>) onError;
    }

    @Override
    public final Object invoke() {
        final Channel item = this.item;
        final ChannelPrefs prefs = item.getEpg();
        final File file = this.file;
        // Only the bare name is kept here, so /data/rec/show.ts gives show.ts; the full path goes
        // into the attribute below.
        prefs.timeshift = file.getName();
        final Unit unit = Unit.INSTANCE;
        final CacheManager cache = AppState.cache;
        final fa.d_2 handler = AppUtils.mainHandler;
        // The save is scheduled rather than run here, so the changed preference is persisted
        // through the cache's save task.
        cache.saveTask.schedule();
        item.putAttribute("if", file.getPath());
        final Function1<Channel, Unit> onSuccess = this.onSuccess;
        final Function1<ChannelMenu, Unit> onError = this.onError;
        // The launch comes last so that it sees the updated preference and attribute.
        PlaybackLauncher.launch(this.activity, this.onDone, onSuccess, onError, item);
        return Unit.INSTANCE;
    }
}

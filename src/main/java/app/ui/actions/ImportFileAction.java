/*
 * Attaches a local file to a channel and starts playback. The file name goes into the channel's
 * EPG prefs, the shared cache is invalidated, and the full file path is stored under the channel's
 * "if" attribute. PlaybackLauncher.launch then receives the activity, the three callbacks and the
 * changed channel. Every step changes state before launch is called, so launch sees the file
 * already attached.
 */
package app.ui.actions;

import android.app.Activity;

import app.epg.AppState;
import app.epg.CacheManager;
import app.epg.ChannelPrefs;
import app.palette.ChannelMenu;
import app.runtime.RuntimeState;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class ImportFileAction extends Lambda implements Function0 {
    public ImportFileAction(Channel item, File file, Activity activity, Function0<Unit> onDone, Function1<? super Channel, Unit> onSuccess, Function1<? super ChannelMenu, Unit> onError) { super(0); this.item = item; this.file = file; this.activity = activity; this.onDone = onDone; this.onSuccess = (Function1<Channel, Unit>) onSuccess; this.onError = (Function1<ChannelMenu, Unit>) onError; }
    public final Channel item;
    public final File file;
    public final Activity activity;
    /**
     * onDone, onSuccess and onError are only passed through to PlaybackLauncher.launch. This
     * action never calls them itself.
     */
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onSuccess;
    public final Function1<ChannelMenu, Unit> onError;

    @Override
    public final Object invoke() {
        Channel channel = this.item;
        ChannelPrefs prefs = channel.getEpg();
        // Records the file name on the channel's EPG prefs (the one its menu names), then has them saved.
        prefs.timeshift = this.file.getName();
        CacheManager c = AppState.cacheManager;
        fa.d_2 state = RuntimeState.current;
        // Invalidation happens before the attribute is set and before launch, so launch runs after
        // the cached data has been dropped.
        c.cache.invalidate();
        // getPath keeps the full path, while timeshift above holds only getName. For a file such
        // as /x/y.ts, timeshift would be "y.ts" and "if" would be "/x/y.ts".
        channel.putAttribute("if", file.getPath());
        PlaybackLauncher.launch(this.activity, this.onDone, this.onSuccess, this.onError, channel);
        return Unit.INSTANCE;
    }
}

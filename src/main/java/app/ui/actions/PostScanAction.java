/*
 * Defers a file scan. invoke wraps its stored activity, channel, callbacks and prefs in a new
 * FileScanAction, passes it to AppState.runInBackground and returns Unit without waiting. Each
 * invoke starts another scan with the same inputs.
 */
package app.ui.actions;

import android.app.Activity;

import kotlin.Unit;
import app.epg.AppState;
import app.epg.ChannelPrefs;
import pa.Function0;
import pa.Function1;
import qa.Lambda;
import app.palette.ChannelMenu;
import channel.Channel;

public final class PostScanAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel channel;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onChannel;
    public final Function1<ChannelMenu, Unit> onError;
    public final ChannelPrefs loader;

    public PostScanAction(Activity activity, Channel channel, Function0<Unit> function0, Function1<? super Channel, Unit> function1, Function1<? super ChannelMenu, Unit> function12, ChannelPrefs channelPrefs) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onDone = function0;
        this.onChannel = (Function1<Channel, Unit>) function1;
        this.onError = (Function1<ChannelMenu, Unit>) function12;
        this.loader = channelPrefs;
    }

    @Override
    public final Object invoke() {
        // FileScanAction posts its follow-up runnable to AppConstants.mainHandler, so the dialogs
        // that follow the scan are not run inside this call.
        AppState.runInBackground(new FileScanAction(this.activity, this.channel, this.onDone, this.onChannel, this.onError, this.loader));
        return Unit.INSTANCE;
    }
}

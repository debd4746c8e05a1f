/*
 * Shows the channels of one group in a ChannelManagerDialog. invoke passes a StringBuilder, a
 * string resource id and '/' to t0_2.e, appends the group title, loads the group's channels
 * through AppState.channelLoader, and hands activity, title and list to
 * ChannelManagerDialog.show$default.
 */
package app.ui.actions;

import android.app.Activity;

import app.epg.AppState;
import app.epg.ChannelLoader;
import bg.varnalan.tv.R;
import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ChannelListDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelManagerDialog $dialogHost;
    public final Activity $activity;
    public final ChannelGroup $channel;

    /**
     * Parameter names do not match the fields: the ChannelGroup parameter called $dialogHost is
     * stored in $channel, and the dialog parameter goes to the $dialogHost field.
     */
    public ChannelListDialogAction(Activity $outer, ChannelGroup $dialogHost, ChannelManagerDialog dialog) {
        super(0);
        this.$dialogHost = dialog;
        this.$activity = $outer;
        this.$channel = $dialogHost;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        StringBuilder $this$channels_u24lambda_u2424 = new StringBuilder();
        androidx.fragment.app.t0_2.e(R.string.cfg_channel_manager_channels, $this$channels_u24lambda_u2424, '/');
        String title = $this$channels_u24lambda_u2424.append(this.$channel.title).toString();
        List channels = ChannelLoader.loadChannels$default(AppState.channelLoader, this.$channel, false, true, false, false, 58);
        ChannelManagerDialog.show$default(this.$dialogHost, this.$activity, title, channels);
        return Unit.INSTANCE;
    }
}

/*
 * Collects channels from the shared loader through CollectVisibleChannels and sorts them by
 * display name with ChannelNameComparator. It then shows them in the channel manager's list under
 * a title made of two string resources joined by a slash.
 */
package app.ui.actions;

import android.app.Activity;

import app.epg.AppState;
import bg.varnalan.tv.R;
import kotlin.Unit;
import pa.Function0;
import qa.Lambda;
import studio.daldefen.ottnavigator.OttApp;

import java.util.ArrayList;
import java.util.List;

public final class SortChannelsAction extends Lambda implements Function0 {
    public final ChannelManagerDialog fragment;
    public final Activity activity;

    public SortChannelsAction(Activity activity, ChannelManagerDialog channelManagerDialog) {
        super(0);
        this.fragment = channelManagerDialog;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ArrayList channels = new ArrayList();
        // forEachChannel gets null as its first argument, and the collector appends into channels,
        // which is filled here before the sort below.
        AppState.loader.forEachChannel(null, new CollectVisibleChannels(channels));
        OttApp app = OttApp.instance;
        String title = OttApp.AppServices.context().getString(R.string.cfg_channel_manager_channels) + "/" + OttApp.AppServices.context().getString(R.string.ch_manage_status_hidden);
        List sorted = ga.l_2.o0(channels, new ChannelNameComparator());
        ChannelManagerDialog.showChannelList(this.fragment, this.activity, title, sorted);
        return Unit.INSTANCE;
    }
}

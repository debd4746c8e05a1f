/*
 * Collects the channels of one playlist account and shows them in the channel manager's list view.
 * The title is the channels label, a '/' and the account name. The collected list is handed with a
 * TitleComparator to ga.l_2.o0, and that result is what the dialog shows.
 */
package app.ui.actions;

import android.app.Activity;

import app.epg.AppState;
import app.epg.ChannelLoader;
import app.playlists.PlaylistStore;
import bg.varnalan.tv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;

import java.util.ArrayList;
import java.util.List;

public final class ExportChannelListAction extends Lambda implements Function0 {
    public ExportChannelListAction(PlaylistStore.Account playlist, ChannelManagerDialog host, Activity activity) { super(0); this.playlist = playlist; this.host = host; this.activity = activity; }
    public final PlaylistStore.Account playlist;
    public final ChannelManagerDialog host;
    public final Activity activity;

    @Override
    public final Object invoke() {
        ArrayList list = new ArrayList();
        ChannelLoader j1 = AppState.channelLoader;
        // loadChannels receives an AddToListCallback over list. list is read on the following
        // lines, right after loadChannels returns.
        j1.loadChannels(this.playlist.accountId, new AddToListCallback(list));
        StringBuilder builder = new StringBuilder();
        OttApp dVar = OttApp.instance;
        // t0_2.e starts the title from the channels resource and '/', then the account name is
        // appended after it.
        androidx.fragment.app.t0_2.e(R.string.cfg_channel_manager_channels, builder, '/');
        builder.append(this.playlist.name);
        String b2 = builder.toString();
        List list2 = ga.l_2.o0(list, new TitleComparator());
        // The host, activity, title and resulting list all go to showChannelList in one call.
        ChannelManagerDialog.showChannelList(this.host, this.activity, b2, list2);
        return Unit.INSTANCE;
    }
}

/*
 * Shows the channels the shared loader returns when no group is given, sorted by NameComparator3,
 * in the channel manager dialog under the localized all-channels title. Construction only stores
 * the dialog and activity, and the channels are loaded fresh each time invoke runs.
 */
package app.ui.actions;

import android.app.Activity;

import bg.varnalan.tv.R;

import java.util.List;

import kotlin.Unit;
import ga.CollectionUtils;
import app.epg.AppState;
import app.epg.ChannelLoader;
import pa.Function0;
import qa.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class AllChannelsAction extends Lambda implements Function0 {
    public final ChannelManagerDialog adapter;
    public final Activity activity;

    public AllChannelsAction(Activity activity, ChannelManagerDialog nameComparator3) {
        // Arity 0 for the Lambda base, matching the no-argument Function0 contract.
        super(0);
        this.adapter = nameComparator3;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        String string = OttApp.AppServices.context().getString(R.string.category_all_channels);
        // Channels from the loader, with no group given, are sorted by name and shown under the
        // all-channels title.
        List list = CollectionUtils.sortedWith(ChannelLoader.getChannels(AppState.channelLoader, null, false, true, false, false, 59), new NameComparator3());
        ChannelManagerDialog.showChannelList(this.adapter, this.activity, string, list);
        return Unit.INSTANCE;
    }
}

/*
 * Item click handler for the channel manager list that dispatches on the type of the clicked
 * adapter item. A ChannelGroup opens through ItemUtils.openGroup and a Channel through
 * PlaylistUtils.openChannel, both with the activity captured at construction. Items of any other
 * type are ignored.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import channel.Channel;
import channel.ChannelGroup;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final ChannelManagerDialog.ChannelListAdapter adapter;
    public final Activity activity;

    public ItemClickListener(ChannelManagerDialog.ChannelListAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Activity activity = this.activity;
        Object item = this.adapter.getItem(position);
        if (item instanceof ChannelGroup) {
            ItemUtils.openGroup((ChannelGroup) item, activity, null, 12);
        } else if (item instanceof Channel) {
            PlaylistUtils.openChannel(28, activity, null, null, null, (Channel) item);
        }
    }
}

/*
 * Opens GroupPicker for a source group, titled with that group's title. It passes onDone straight
 * through, together with a ChannelPickerCallback that carries the activity, the channel-list
 * holder and onDone.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.List;

import app.pickers.GroupPicker;
import channel.Channel;
import channel.ChannelGroup;

public final class ChannelPickerAction extends qa.h_2 implements pa.a_2 {
    public final Activity activity;
    public final ChannelGroup source;
    public final pa.a_2<kotlin.Unit> onDone;
    /**
     * k() does not read this holder. It is only handed to ChannelPickerCallback.
     */
    public final fa.a_2<List<Channel>> items;

    public ChannelPickerAction(Activity activity, ChannelGroup group, ChannelsChangedAction onDone, fa.d_2 items) {
        super(0);
        this.activity = activity;
        this.source = group;
        this.onDone = onDone;
        this.items = items;
    }

    @Override
    public final Object k() {
        String name = this.source.title;
        fa.a_2<List<Channel>> items = this.items;
        Activity activity = this.activity;
        pa.a_2<kotlin.Unit> onDone = this.onDone;
        GroupPicker.show(activity, null, name, onDone, new ChannelPickerCallback(activity, items, onDone));
        return kotlin.Unit.INSTANCE;
    }
}

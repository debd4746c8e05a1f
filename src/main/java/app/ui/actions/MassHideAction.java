/*
 * Collects channels from the shared loader in NameComparator3 order, notes which are hidden and
 * opens a ChannelPicker with those preselected. The picker's result callback writes the hidden
 * flag back for every listed channel. It then hands the chosen list to the owning
 * ChannelManagerDialog.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.epg.CacheManager;
import app.picker.ChannelPicker;
import bg.varnalan.tv.R;
import ga.CollectionUtils;
import app.epg.AppState;
import app.epg.ChannelLoader;
import channel.Channel;
import pa.Function0;

/**
 * Lists every channel, ticked when hidden; the ticks chosen are stored, and the hidden channels are
 * listed after.
 */
public final class MassHideAction implements Function0<Object> {
    private final Activity activity;
    private final ChannelManagerDialog owner;

    public MassHideAction(Activity activity, ChannelManagerDialog owner) {
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        List<Channel> channels = new ArrayList<>();
        List<Channel> hidden = new ArrayList<>();
        // The hidden list keeps the same sorted order as channels. Only a hidden value of TRUE
        // counts, so a null value counts as shown.
        for (Object item : (Iterable<?>) CollectionUtils.sortedWith(ChannelLoader.getChannels(AppState.channelLoader, null, false, true, false, false, 59), new NameComparator3())) {
            channels.add((Channel) item);
            if (Boolean.TRUE.equals(((Channel) item).getPrefs().hidden)) {
                hidden.add((Channel) item);
            }
        }
        String title = activity.getString(R.string.mass_hide_header);
        // Entries are labelled with getDisplayName, and the title is also reused for the dialog
        // that follows.
        new ChannelPicker<Channel>(activity, channels, title, null, (kotlin.jvm.functions.Function1<Channel, String>) Channel::getDisplayName)
                .show(hidden, (kotlin.jvm.functions.Function2<List<Channel>, List<Channel>, Object>) (on, off) -> {
                    // Every listed channel is written, not only the ones that changed: any channel
                    // absent from on is set visible.
                    for (Channel channel : channels) {
                        CacheManager.setHidden(channel, on.contains(channel));
                    }
                    // This runs after the flags are stored, so the follow-up listing sees the new
                    // hidden state.
                    ChannelManagerDialog.show2(owner, activity, title, on);
                    return kotlin.Unit.INSTANCE;
                });
        // Returns at once; the flags change only when the picker calls back.
        return kotlin.Unit.INSTANCE;
    }
}

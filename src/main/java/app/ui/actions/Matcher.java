/*
 * Opens a ChannelChoiceDialog over the group's channels, with those currently restricted
 * preselected. It then writes the user's choice back to each channel's EPG data, saves the shared
 * cache and runs onDone if given.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.epg.AppState;
import bg.varnalan.tv.R;
import channel.Channel;
import dialogs.ChannelChoiceDialog;
import pa.Function0;

/** Picks the channels of the group whose access is restricted. */
public final class Matcher implements Function0<Object> {
    private final Activity activity;
    private final fa.a_2<List<Channel>> channels;
    private final kotlin.jvm.functions.Function0 onBack;
    private final kotlin.jvm.functions.Function0 onDone;

    @SuppressWarnings("unchecked")
    public Matcher(Activity activity, fa.d_2 channels, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onDone) {
        this.activity = activity;
        this.channels = channels;
        this.onBack = onBack;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        // The list is read on every invoke, so the dialog reflects the channels held at that
        // moment.
        List<Channel> all = channels.getValue();
        List<Channel> restricted = new ArrayList<>();
        for (Channel channel : all) {
            // Only an explicit TRUE counts as restricted; both null and FALSE count as open.
            if (Boolean.TRUE.equals(channel.getEpg().restricted)) {
                restricted.add(channel);
            }
        }
        String title = activity.getString(R.string.ch_man_restrict_access);
        // onBack is handed to the dialog, while onDone runs only from the result callback below.
        new ChannelChoiceDialog<Channel>(activity, all, title, onBack, ItemNameSelector.instance)
                .open(restricted, (on, off) -> {
                    for (Channel channel : (Collection<Channel>) on) {
                        channel.getEpg().restricted = Boolean.TRUE;
                    }
                    for (Channel channel : (Collection<Channel>) off) {
                        // Cleared channels get null rather than FALSE; that is consistent with the
                        // TRUE-only test above.
                        channel.getEpg().restricted = null;
                    }
                    // One save after both loops covers all of the changes made to the EPG data.
                    AppState.cache.save();
                    if (onDone != null) {
                        onDone.invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                });
        // Returns immediately; the flags change only when the dialog calls back.
        return kotlin.Unit.INSTANCE;
    }
}

package app.ui.actions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.core.DialogHelper;
import app.epg.AppState;
import app.epg.ChannelLoader;
import channel.Channel;
import pa.Function0;

/**
 * Asks for a text and hides every channel whose name contains it (ignoring case), then lists the
 * channels it hid.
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
        DialogHelper.requestPermission(activity, null, text -> {
            String part = String.valueOf(text).trim().toLowerCase(Locale.getDefault());
            if (!part.isEmpty()) {
                List<Channel> hidden = new ArrayList<>();
                for (Object item : (Iterable<?>) ChannelLoader.getChannels(AppState.channelLoader, null, false, true, false, false, 59)) {
                    Channel channel = (Channel) item;
                    if (channel.getDisplayName().toLowerCase(Locale.getDefault()).contains(part)) {
                        channel.getPrefs().hidden = Boolean.TRUE;
                        hidden.add(channel);
                    }
                }
                AppState.cache.save();
                ChannelManagerDialog.show2(owner, activity, String.valueOf(text).trim(), hidden);
            }
            return fa.g_2.a;
        });
        return fa.g_2.a;
    }
}

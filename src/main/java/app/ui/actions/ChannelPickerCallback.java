package app.ui.actions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.epg.AppState;
import channel.Channel;
import dialogs.ChannelChoiceDialog;
import pa.Function1;

/** For a picked time shift, picks the channels that use it; the others lose theirs if it was this one. */
public final class ChannelPickerCallback implements Function1<Object, Object> {
    private final Activity activity;
    private final fa.a_2<List<Channel>> channels;
    private final kotlin.jvm.functions.Function0 onDone;

    public ChannelPickerCallback(Activity activity, fa.a_2<List<Channel>> channels, kotlin.jvm.functions.Function0 onDone) {
        this.activity = activity;
        this.channels = channels;
        this.onDone = onDone;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object picked) {
        int hours = ((Number) picked).intValue();
        String value = hours == 0 ? null : String.valueOf(hours);
        List<Channel> all = channels.getValue();
        List<Channel> using = new ArrayList<>();
        for (Channel channel : all) {
            if (value != null && value.equals(channel.getEpg().timeShift)) {
                using.add(channel);
            }
        }
        String title = (hours > 0 ? "+" : "") + hours;
        new ChannelChoiceDialog<Channel>(activity, all, title, onDone, ItemNameSelector.instance)
                .open(using, (on, off) -> {
                    for (Channel channel : (Collection<Channel>) on) {
                        channel.getEpg().timeShift = value;
                    }
                    for (Channel channel : (Collection<Channel>) off) {
                        if (value != null && value.equals(channel.getEpg().timeShift)) {
                            channel.getEpg().timeShift = null;
                        }
                    }
                    AppState.cache.save();
                    if (onDone != null) {
                        onDone.invoke();
                    }
                    return fa.g_2.a;
                });
        return fa.g_2.a;
    }
}

/*
 * Builds the group titles for the provider's category list and shows them through a ListRunnable
 * posted to the main handler. A stored pref value, when present, is split on commas and used as
 * is. Otherwise the titles come from the channels the engine loads, and they are sorted with
 * KeyComparator. In both cases the dialog is dismissed before the runnable is posted.
 */
package app.core;


import java.util.ArrayList;
import java.util.List;

import app.palette.ChannelDialog;
import channel.Channel;
import channel.ChannelGroup;
import strings.StringDecoder;
import util.AppConstants;

public final class ChannelListLoader extends qa.h_2 implements pa.a_2 {
    public final ProviderSettings this$0;
    public final ChannelDialog $sink;

    public ChannelListLoader(ProviderSettings providerSettings, ChannelDialog channelDialog) {
        super(0);
        this.this$0 = providerSettings;
        this.$sink = channelDialog;
    }

    @Override
    public final Object k() {
        ProviderSettings providerSettings = this.this$0;
        String str = providerSettings.provider.prefs.get(StringDecoder.decode(-7148284730142608896L));
        List groupTitles;
        // A stored value wins even if the engine would return other groups, and the engine is not
        // called in that case.
        if (str != null) {
            groupTitles = xa.n_2.t0(str, new char[]{','}, 0, 6);
        } else {
            Iterable iterable = providerSettings.provider.getEngine().loadChannels();
            ArrayList arrayList = new ArrayList<>();
            for (Channel channel : (Iterable<Channel>) iterable) {
                ChannelGroup group = channel.group;
                String title;
                if (group != null) {
                    title = group.title;
                } else {
                    title = null;
                }
                if (title != null) {
                    arrayList.add(title);
                }
            }
            groupTitles = ga.l_2.o0(ga.l_2.t0(ga.l_2.v0(arrayList)), new KeyComparator<>());
        }
        this.$sink.dismiss();
        // -1 is never above zero, so the runnable is always posted without delay.
        long delay = Integer.valueOf(-1).longValue();
        ListRunnable runnable = new ListRunnable(groupTitles, providerSettings);
        if (delay <= 0L) {
            AppConstants.mainHandler.getValue().post(runnable);
        } else {
            AppConstants.mainHandler.getValue().postDelayed(runnable, delay);
        }
        return kotlin.Unit.INSTANCE;
    }
}

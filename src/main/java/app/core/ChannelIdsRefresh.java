/*
 * Collects the group titles of every channel the provider's engine loads, sorts them, closes the
 * dialog and posts a CategoryPickerTask with the titles to the main handler. A channel with no
 * group, or with a group whose title is null, adds nothing.
 */
package app.core;


import java.util.ArrayList;
import java.util.List;

import app.palette.ChannelDialog;
import channel.Channel;
import channel.ChannelGroup;
import util.AppConstants;

public final class ChannelIdsRefresh extends qa.h_2 implements pa.a_2 {
    public final ProviderSettings $this_prepareCategoryWithHeadersList;
    public final ChannelDialog $sink;

    @Override
    public final Object k() {
        ProviderSettings providerSettings = this.$this_prepareCategoryWithHeadersList;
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
        // Titles are ordered with CaseInsensitiveStringComparator before the picker gets them.
        List sortedTitles = ga.l_2.o0(ga.l_2.t0(ga.l_2.v0(arrayList)), new CaseInsensitiveStringComparator<>());
        // The dialog is dismissed on the thread that runs k, before the picker task is queued.
        this.$sink.dismiss();
        // The delay is the constant -1, so the task always goes through post and the postDelayed
        // branch is never taken.
        long delay = Integer.valueOf(-1).longValue();
        CategoryPickerTask task = new CategoryPickerTask(sortedTitles, providerSettings);
        if (delay <= 0L) {
            AppConstants.mainHandler.getValue().post(task);
        } else {
            AppConstants.mainHandler.getValue().postDelayed(task, delay);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ChannelIdsRefresh(ProviderSettings providerSettings, ChannelDialog channelDialog) {
        super(0);
        this.$this_prepareCategoryWithHeadersList = providerSettings;
        this.$sink = channelDialog;
    }
}

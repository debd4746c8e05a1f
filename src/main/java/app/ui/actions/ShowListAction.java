/*
 * Deferred callback that forwards the captured items, channel key and title to
 * ChannelManager.update when invoked. It differs from ActionRunner only in passing the title
 * instead of null.
 */
package app.ui.actions;

import app.epg2.ChannelEpg;
import kotlin.Unit;
import java.util.List;
import pa.Function0;
import qa.Lambda;

public final class ShowListAction extends Lambda implements Function0 {
    public final ChannelManager presenter;
    public final List items;
    public final ChannelEpg.ChannelKey target;
    public final String title;

    public ShowListAction(ChannelManager channelManager, List list, ChannelEpg.ChannelKey channelKey, String str) {
        super(0);
        this.presenter = channelManager;
        this.items = list;
        this.target = channelKey;
        this.title = str;
    }

    @Override
    public final Object invoke() {
        // All three values are fixed at construction, so every invocation repeats the same update.
        ChannelEpg.ChannelKey channelKey = this.target;
        String str = this.title;
        this.presenter.update(this.items, channelKey, str);
        return Unit.INSTANCE;
    }
}

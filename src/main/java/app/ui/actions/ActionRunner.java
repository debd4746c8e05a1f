/*
 * Deferred no-argument callback that hands the captured item list and channel key to
 * ChannelManager.update with a null third argument, then returns Unit.
 */
package app.ui.actions;

import app.epg2.ChannelEpg;
import kotlin.Unit;
import java.util.List;
import pa.Function0;
import qa.Lambda;

public final class ActionRunner extends Lambda implements Function0 {
    public final ChannelManager presenter;
    public final List items;
    public final ChannelEpg.ChannelKey target;

    public ActionRunner(ChannelManager channelManager, List list, ChannelEpg.ChannelKey channelKey) {
        super(0);
        this.presenter = channelManager;
        this.items = list;
        this.target = channelKey;
    }

    @Override
    public final Object invoke() {
        // The null third argument is the only difference from ShowListAction, which passes its
        // title here.
        this.presenter.update(this.items, this.target, null);
        return Unit.INSTANCE;
    }
}

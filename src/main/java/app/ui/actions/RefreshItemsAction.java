/*
 * Zero-argument action that stores a ChannelManager, a list of program groups and a channel key
 * when it is built. On invoke it passes them to manager.refresh with a null third argument and
 * returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import app.epg2.ChannelEpg;
import pa.Function0;
import qa.Lambda;

import java.util.List;

public final class RefreshItemsAction extends Lambda implements Function0 {
    public final List<ChannelEpg.ProgramGroup> items;
    public final ChannelEpg.ChannelKey type;
    public final ChannelManager manager;

    @Override
    public final Object invoke() {
        ChannelManager activity = manager;
        List<ChannelEpg.ProgramGroup> items = this.items;
        ChannelEpg.ChannelKey status = type;
        activity.refresh(items, status, null);
        return Unit.INSTANCE;
    }

    public RefreshItemsAction(ChannelManager manager, List<ChannelEpg.ProgramGroup> items, ChannelEpg.ChannelKey status) {
        super(0);
        this.manager = manager;
        this.items = items;
        this.type = status;
    }
}

/*
 * Zero-argument action that, when invoked, registers a ToggleHiddenFlag listener on the channel's
 * epg, built for that same channel, and then returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import channel.Channel;
import functions.Function0;
import lambdas.Lambda;

public final class ObserveItemAction extends Lambda implements Function0 {
    public final Channel item;

    public ObserveItemAction(Channel item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Channel item = this.item;
        item.getEpg().addListener(new ToggleHiddenFlag(item));
        return Unit.INSTANCE;
    }
}

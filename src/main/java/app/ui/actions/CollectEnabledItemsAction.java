package app.ui.actions;

import java.util.ArrayList;

import kotlin.Unit;
import channel.Channel;
import functions.Function1;
import lambdas.Lambda;

public final class CollectEnabledItemsAction extends Lambda implements Function1 {
    public final ArrayList<Channel> collected;

    public CollectEnabledItemsAction(ArrayList<Channel> collected) {
        super(1);
        this.collected = collected;
    }

    @Override
    public final Object invoke(Object arg) {
        // Adds the channel only when its access is restricted (the caller's "Access restricted"
        // list). Other channels are skipped silently.
        Channel ch = (Channel) arg;
        if (androidx.lifecycle.c0_2.b(ch.getEpg().restricted, true)) {
            collected.add(ch);
        }
        return Unit.INSTANCE;
    }
}

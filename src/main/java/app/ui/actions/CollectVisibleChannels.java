package app.ui.actions;

import androidx.lifecycle.c0_2;
import kotlin.Unit;
import pa.Function1;
import qa.Lambda;
import channel.Channel;

import java.util.ArrayList;

/**
 * Adds each hidden channel to the caller's list, which is the same instance passed in and is
 * filled in place.
 */
public final class CollectVisibleChannels extends Lambda implements Function1 {
    public final ArrayList<Channel> list;


    @Override
    public final Object invoke(Object obj) {
        Channel channel = (Channel) obj;

        if (c0_2.b(channel.getEpg().hidden, Boolean.TRUE)) {
            list.add(channel);
        }

        return Unit.INSTANCE;
    }

    public CollectVisibleChannels(ArrayList<Channel> arrayList) {
        super(1);
        this.list = arrayList;
    }
}

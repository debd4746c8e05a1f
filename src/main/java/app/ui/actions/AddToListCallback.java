/*
 * One-argument callback that appends each channel it is invoked with to a list owned by the
 * caller, so channels reported one at a time end up in that list.
 */
package app.ui.actions;

import java.util.ArrayList;

import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddToListCallback extends Lambda implements Function1 {
    public final ArrayList<Channel> list;

    public AddToListCallback(final ArrayList<Channel> list) {
        super(1);
        this.list = list;
    }

    @Override
    public final Object invoke(final Object o) {
        // Anything other than a Channel makes this cast throw ClassCastException.
        final Channel channel = (Channel) o;
        this.list.add(channel);
        return Unit.INSTANCE;
    }
}

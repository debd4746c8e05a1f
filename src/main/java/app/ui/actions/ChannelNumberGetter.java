/*
 * Stateless Function1 that maps a Channel to its display name, shared through a single instance.
 */
package app.ui.actions;

import app.util.StringDecoder;
import channel.Channel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelNumberGetter extends Lambda<String> implements Function1<Channel, String> {
    public static final ChannelNumberGetter INSTANCE = new ChannelNumberGetter();
    /**
     * Both static fields refer to the same object.
     */
    public static final ChannelNumberGetter instance = INSTANCE;

    public ChannelNumberGetter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final String invoke(Channel channel) {
        StringDecoder.decode(-7148224531880988160L);
        // The channel must not be null, or getDisplayName throws a NullPointerException.
        return channel.getDisplayName();
    }
}

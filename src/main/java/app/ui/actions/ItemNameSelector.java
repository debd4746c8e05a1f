/*
 * Maps a Channel to its display name for any caller that needs a one-argument function.
 */
package app.ui.actions;

import channel.Channel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class ItemNameSelector extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * The class holds no state, so one shared object serves every caller; INSTANCE and instance
     * refer to the same object.
     */
    public static final ItemNameSelector instance = new ItemNameSelector();
    public static final ItemNameSelector INSTANCE = instance;

    public ItemNameSelector() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        // A non-Channel argument fails this cast with ClassCastException.
        Channel channel = (Channel) obj;
        StringDecoder.decode(-7148224282772884992L);
        return channel.getDisplayName();
    }
}

/*
 * A shared single-instance function that turns a Channel argument into its getDisplayName() text.
 * An argument that is not a Channel fails the cast.
 */
package app.ui.actions;

import app.text.StringDecoder;
import channel.Channel;

public final class ItemValueMapper extends qa.h_2 implements pa.l_2 {
    public static final ItemValueMapper instance = new ItemValueMapper();

    public ItemValueMapper() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        Channel channel = (Channel) obj;
        StringDecoder.decode(-7148224033664781824L);
        return channel.getDisplayName();
    }
}

/*
 * One-argument function that maps a PlaylistNode to its info.label; the shared INSTANCE holds no
 * state, so one object serves every caller.
 */
package app.ui.actions;

import app.playlist2.PlaylistNode;

public final class ChannelNameSelector extends qa.h_2 implements pa.l_2 {
    public static final ChannelNameSelector INSTANCE = new ChannelNameSelector();

    public ChannelNameSelector() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        return ((PlaylistNode) obj).info.label;
    }
}

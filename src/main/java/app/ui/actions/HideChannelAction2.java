/*
 * Deferred action that, when k runs, calls setHidden on the owning ChannelsFragment for the stored
 * playlist node, with the flag false.
 */
package app.ui.actions;

import app.playlist2.PlaylistNode;

public final class HideChannelAction2 extends qa.h_2 implements pa.a_2 {
    public final ChannelsFragment owner;
    public final PlaylistNode channel;

    @Override
    public final Object k() {
        this.owner.setHidden(this.channel, false);
        return kotlin.Unit.INSTANCE;
    }

    public HideChannelAction2(PlaylistNode channel, ChannelsFragment owner) {
        super(0);
        this.owner = owner;
        this.channel = channel;
    }
}

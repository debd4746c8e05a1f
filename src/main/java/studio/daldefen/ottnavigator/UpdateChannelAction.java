/*
 * Deferred call that passes a stored position and ChannelItem to StudioActivity.updateChannel when
 * k() runs. The update therefore happens when the call is invoked, not when it is constructed.
 */
package studio.daldefen.ottnavigator;

import qa.h_2;

import pa.a_2;

import kotlin.Unit;

import app.widgets.ChannelItem;

public final class UpdateChannelAction extends h_2 implements a_2 {
    public final StudioActivity activity;
    public final ChannelItem channel;
    public final int position;

    @Override
    public final Object k() {
        int mode = StudioActivity.mode;
        this.activity.updateChannel(this.position, this.channel);
        return Unit.INSTANCE;
    }

    /**
     * The position and item are stored as given; this class does no range or null checks on them.
     */
    public UpdateChannelAction(StudioActivity studioActivity, int i, ChannelItem channelItem) {
        super(0);
        this.activity = studioActivity;
        this.position = i;
        this.channel = channelItem;
    }
}

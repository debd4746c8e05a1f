/*
 * Swaps two entries of the activity's channel list, then calls notifyChanged and saveChannels so
 * that both see the new order.
 */
package studio.daldefen.ottnavigator;

import java.util.Collections;

import qa.h_2;

import pa.a_2;

import kotlin.Unit;

public final class SwapChannelsAction extends h_2 implements a_2 {
    public final StudioActivity activity;
    public final int from;
    public final int to;

    @Override
    public final Object k() {
        // Collections.swap throws IndexOutOfBoundsException for an out-of-range index before
        // notify or save run; equal indices leave the list as it was but still notify and save.
        Collections.swap(this.activity.channelItems, this.from, this.to);
        this.activity.notifyChanged();
        this.activity.saveChannels();
        return Unit.INSTANCE;
    }

    public SwapChannelsAction(StudioActivity studioActivity, int i, int i2) {
        super(0);
        this.activity = studioActivity;
        this.from = i;
        this.to = i2;
    }
}

/*
 * Applies the channel's resolved time shift to each program through ChannelNumber.withTimeShift;
 * with a null shift, the same program object passes through unchanged.
 */
package app.epg2;

import app.common.TimeShift;
import oc.ChannelNumber;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderTransform extends Lambda implements Function1 {
    public final TimeShift provider;

    public ProviderTransform(TimeShift timeShift) {
        super(1);
        this.provider = timeShift;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelNumber channelNumber = (ChannelNumber) obj;
        TimeShift timeShift = this.provider;
        return timeShift != null ? ChannelNumber.withTimeShift(channelNumber, null, timeShift, 1) : channelNumber;
    }
}

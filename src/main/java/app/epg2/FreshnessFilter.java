/*
 * A stateless predicate shared through INSTANCE that ProgramBatch applies first to a channel's
 * programs.
 */
package app.epg2;

import oc.ChannelNumber;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FreshnessFilter extends Lambda implements Function1 {
    public static final FreshnessFilter INSTANCE = new FreshnessFilter();

    public FreshnessFilter() {
        super(1);
    }

    /** Keeps only programs lasting at least one minute. */
    @Override
    public final Object invoke(Object obj) {
        ChannelNumber channelNumber = (ChannelNumber) obj;
        // Start 0 with end 59,999 gives false, while end 60,000 gives true; negative durations are
        // rejected too.
        return Boolean.valueOf(channelNumber.end - 60000 >= channelNumber.start);
    }
}

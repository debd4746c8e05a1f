package app.epg2;

import oc.ChannelNumber;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExpiryCheck extends Lambda implements Function1 {
    public final long sinceMillis;
    public final LoaderState state;

    public ExpiryCheck(long sinceMillis, LoaderState loaderState) {
        super(1);
        this.sinceMillis = sinceMillis;
        this.state = loaderState;
    }

    /** Keeps programs that start after the cutoff or end after the loader was created. */
    @Override
    public final Object invoke(Object obj) {
        ChannelNumber channelNumber = (ChannelNumber) obj;
        // Either test suffices, so a program is dropped only if it starts before sinceMillis and
        // ends before the state's start.
        return Boolean.valueOf(channelNumber.start >= this.sinceMillis || channelNumber.end >= this.state.startMillis);
    }
}

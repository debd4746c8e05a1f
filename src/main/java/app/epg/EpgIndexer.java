package app.epg;

import com.google.android.gms.internal.cast.k0_2;

import channel.Channel;
import kotlin.jvm.functions.Function1;

/** Walks the stored programmes of the channels a predicate accepts, for the guide search. */
public final class EpgIndexer {
    public static final EpgIndexer instance = new EpgIndexer();

    /** After a load: drops the days read before, so the next walk sees the new programmes. */
    public void rebuild() {
        k0_2.l.memoryCache.evictAll();
    }

    /**
     * Hands each programme from now (with includePast, from daysBack days ago; default 7) to 7
     * days ahead to visitor, which answers 1 to go on and 2 to stop. Mask bits 1, 2 and 4 use the
     * defaults of channels (all channels), channelPredicate (every channel) and daysBack.
     */
    public static void refresh$default(EpgIndexer indexer, Object channels, Function1 channelPredicate, int daysBack,
            boolean includePast, Function1 visitor, int mask) {
        Iterable list = (mask & 1) != 0 || channels == null
                ? ChannelLoader.listChannels(AppState.channels, null, false, true, false, false, 59)
                : (Iterable) channels;
        if ((mask & 2) != 0 || channelPredicate == null) {
            channelPredicate = AlwaysTruePredicate.INSTANCE;
        }
        int days = (mask & 4) != 0 ? 7 : daysBack;
        long now = System.currentTimeMillis() + app.common.AppConstants.timeOffset;
        long from = includePast ? now - days * 86400000L : now;
        long to = now + 7 * 86400000L;
        for (Object element : list) {
            Channel channel = (Channel) element;
            if (!Boolean.TRUE.equals(channelPredicate.invoke(channel))) {
                continue;
            }
            for (Object program : k0_2.l.getPrograms(from, to, channel.key)) {
                if (((Number) visitor.invoke(program)).intValue() == 2) {
                    return;
                }
            }
        }
    }
}

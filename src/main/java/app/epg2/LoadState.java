package app.epg2;

import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;

import channel.Channel;
import kc.LockedCache;

/** The state of one EPG load, with the names the XMLTV parser and the providers use. */
public final class LoadState extends LoaderState {
    public final CopyOnWriteArrayList<String> messages = log;
    public final CopyOnWriteArrayList<fa.e<Channel, String, String>> epgMappings = listeners;
    public final LockedCache<String, String> cache = (LockedCache<String, String>) super.cache;
    public final ConcurrentSkipListSet<String> matchedChannelIds = seen;
    public final long referenceTime = startMillis;

    public LoadState(boolean enabled) {
        super(enabled);
    }
}

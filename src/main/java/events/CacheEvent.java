/*
 * Holds one record to be stored. The constructor fills in defaults, so params and extras are never
 * null.
 */
package events;

import java.util.LinkedHashMap;
import java.util.Map;

import oc.ChannelNumber;

/**
 * A stored record: an optional programme, text parameters and one extra value.
 */
public final class CacheEvent {
    public final ChannelNumber program;
    public final Map<String, String> params;
    public final Map<String, String> entries;
    public final Object extra;
    public final Map<String, String> extras;

    public CacheEvent(ChannelNumber program, Map params, Object extra, int mask) {
        // Bit 1 of mask drops the programme: mask 1 stores null even when a programme is given.
        this.program = (mask & 1) != 0 ? null : program;
        this.params = params == null ? new LinkedHashMap<>() : (Map<String, String>) params;
        // entries is the same map object as params, not a copy.
        this.entries = this.params;
        this.extra = extra;
        // extras is extra itself when extra is a Map, and a new empty map otherwise.
        this.extras = this.extra instanceof Map ? (Map<String, String>) this.extra : new LinkedHashMap<>();
    }
}

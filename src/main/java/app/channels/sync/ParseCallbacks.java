/*
 * Adds nothing to ChannelCollector; header, group and item callbacks pass unchanged.
 */
package app.channels.sync;

public class ParseCallbacks extends ChannelCollector {
    public ParseCallbacks(pa.l_2 onHeader, pa.l_2 onGroups, pa.p_2 onItem) {
        super(onHeader, onGroups, onItem);
    }
}

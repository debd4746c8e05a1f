/*
 * Adds nothing to PlaylistListener; the three callbacks pass straight through.
 */
package app.channels.sync;

public class ChannelCollector extends PlaylistListener {
    public ChannelCollector(pa.l_2 onHeader, pa.l_2 onGroups, pa.p_2 onItem) {
        super(onHeader, onGroups, onItem);
    }
}

/*
 * On run, takes the PortalClient from the source's stateLazy and wraps the source, entries and
 * items in a MapItemHandler. It then calls PortalClient.connectWithHandler with two fa.b_2 values
 * built from decoded strings and a MapItemCallback around that handler.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.List;

import u9.StringDecoder;

public final class DataFetchRunnable implements Runnable {
    public final PlaylistSource2 source;
    public final List entries;
    public final ArrayList items;

    public DataFetchRunnable(PlaylistSource2 playlistSource2, List list, ArrayList arrayList) {
        this.source = playlistSource2;
        this.entries = list;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        PlaylistSource2 playlistSource2 = this.source;
        // The lazy value is read on the thread that runs this, not when the runnable is built.
        PortalClient portalClient = playlistSource2.stateLazy.getValue();
        MapItemHandler mapItemHandler = new MapItemHandler(playlistSource2, this.entries, this.items);
        fa.b_2 pair = new fa.b_2<>(StringDecoder.decode(-7148160652832394752L), StringDecoder.decode(-7148160674307231232L));
        fa.b_2 pair2 = new fa.b_2<>(StringDecoder.decode(-7148160691487100416L), StringDecoder.decode(-7148160721551871488L));
        PortalClient.connectWithHandler(ga.u_2.O(new fa.b_2[]{pair, pair2}), new MapItemCallback(mapItemHandler), portalClient);
    }
}

/*
 * A two-argument function that takes a search query and an item offset and returns a list of
 * nodes. If the owner's availabilityCheck is null or accepts the account, it asks the owner's
 * lazily created PortalClient for one page of items. The page is filtered by two fixed key/value
 * pairs plus the query, and a ResultLimitCallback collects the results. Otherwise it returns an
 * empty list.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.playlist2.PlaylistNode;
import provider.ProviderInfo;
import strings.StringDecoder;

public final class PagedFetcher extends qa.h_2 implements pa.p_2 {
    public final PlaylistSource2 owner;

    public PagedFetcher(PlaylistSource2 playlistSource2) {
        super(2);
        this.owner = playlistSource2;
    }

    @Override // pa.p_2
    public final Object g(Object obj, Object obj2) {
        String query = (String) obj;
        int offset = ((Number) obj2).intValue();
        StringDecoder.decode(-7148166584182230528L);
        ArrayList<PlaylistNode> arrayList = new ArrayList<>();
        PlaylistSource2 playlistSource2 = this.owner;
        pa.l_2<ProviderInfo.Account, Boolean> function1 = playlistSource2.availabilityCheck;
        // A null availabilityCheck means there is no restriction, so the fetch always runs.
        if (function1 == null || function1.b(playlistSource2.getAccount()).booleanValue()) {
            PortalClient portalClient = playlistSource2.stateLazy.getValue();
            fa.b_2[] pairArr = new fa.b_2[3];
            String key1 = StringDecoder.decode(-7148166592772165120L);
            String value1 = StringDecoder.decode(-7148166614247001600L);
            pairArr[0] = new fa.b_2(key1, value1);
            String key2 = StringDecoder.decode(-7148166631426870784L);
            String value2 = StringDecoder.decode(-7148166661491641856L);
            pairArr[1] = new fa.b_2(key2, value2);
            String key3 = StringDecoder.decode(-7148166734506085888L);
            pairArr[2] = new fa.b_2(key3, query);
            LinkedHashMap filters = ga.u_2.O(pairArr);
            // Offsets 0 through 13 map to page 1, offset 14 to page 2, and offset 28 to page 3.
            int page = (offset / 14) + 1;
            // The offset is also passed as the callback's limit.
            PortalClient.fetchPagedItems(portalClient, filters, new ResultLimitCallback(arrayList, offset, playlistSource2), page, false, 20);
        }
        return arrayList;
    }
}

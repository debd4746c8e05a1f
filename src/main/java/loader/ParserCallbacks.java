/*
 * Passes the header, groups and item callbacks unchanged to ParseCallbacks.
 */
package loader;

import app.channels.sync.ParseCallbacks;

public final class ParserCallbacks extends ParseCallbacks {
    public ParserCallbacks(pa.l_2 onHeader, pa.l_2 onGroups, pa.p_2 onItem) {
        super(onHeader, onGroups, onItem);
    }
}

/*
 * Adapts a one-argument callback to MapItemHandler: b casts its argument to JSONObject, passes it
 * to handle and returns Unit.
 */
package app.playlist;

import org.json.JSONObject;

/** Hands a portal answer to its MapItemHandler. */
public final class MapItemCallback extends qa.h_2 implements pa.l_2 {
    public final MapItemHandler handler;

    public MapItemCallback(MapItemHandler mapItemHandler) {
        super(1);
        this.handler = mapItemHandler;
    }

    @Override
    public final Object b(Object obj) {
        handler.handle((JSONObject) obj);
        return kotlin.Unit.INSTANCE;
    }
}

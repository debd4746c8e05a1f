/*
 * Supplies the map that XmltvParser keys by XMLTV channel id: each k() call returns a new HashMap
 * with initial capacity 200.
 */
package app.epg2;

import java.util.HashMap;

public final class ChannelIdMapFactory extends qa.h_2 implements pa.a_2 {
    public static final ChannelIdMapFactory INSTANCE = new ChannelIdMapFactory();

    public ChannelIdMapFactory() {
        super(0);
    }

    @Override
    public final Object k() {
        return new HashMap<>(200);
    }
}

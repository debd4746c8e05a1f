/*
 * Builds a lookup from attribute tag to the M3uParser.ChannelKey constants that use it, by walking
 * every constant and filing it under its tag and, when set, under its alternate tag. Constants
 * whose tag is null are left out. M3uParser wraps the shared instance to supply channelKeyIndex,
 * which parseExtInf reads.
 */
package app.parser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChannelTagIndex extends qa.h_2 implements pa.a_2 {
    public static final ChannelTagIndex instance = new ChannelTagIndex();

    @Override
    public final Map k() {
        // Each call builds a new map. Keys sharing a tag, or whose alternate tag equals another
        // key's tag, land in one list in enum order.
        LinkedHashMap<String, List<M3uParser.ChannelKey>> index = new LinkedHashMap<>();
        for (M3uParser.ChannelKey channelKey : M3uParser.ChannelKey.values()) {
            String tag = channelKey.tag;
            List<M3uParser.ChannelKey> list;
            if (tag != null) {
                list = index.get(tag);
                if (list == null) {
                    list = new ArrayList<>();
                    index.put(tag, list);
                }
                list.add(channelKey);
            }

            tag = channelKey.alternateTag;
            if (tag != null) {
                list = index.get(tag);
                if (list == null) {
                    list = new ArrayList<>();
                    index.put(tag, list);
                }
                list.add(channelKey);
            }
        }

        return index;
    }

    public ChannelTagIndex() {
        super(0);
    }
}

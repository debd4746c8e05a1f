/*
 * Builds the tag-to-HeaderKey lookup behind M3uParser.headerKeyIndex. Each HeaderKey constant is
 * filed under its tag and, when set, its alternate tag, with null tags skipped. This lets the
 * header scan in the M3uParser constructor go from a lookup key to every HeaderKey it fills.
 */
package app.parser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VodTagIndex extends qa.h_2 implements pa.a_2 {
    public static final VodTagIndex instance = new VodTagIndex();

    @Override
    public final Map k() {
        // Each call builds a new map whose lists keep enum order; one tag can hold several keys.
        LinkedHashMap<String, List<M3uParser.HeaderKey>> index = new LinkedHashMap<>();
        for (M3uParser.HeaderKey headerKey : M3uParser.HeaderKey.values()) {
            String tag = headerKey.tag;
            List<M3uParser.HeaderKey> list;
            if (tag != null) {
                list = index.get(tag);
                if (list == null) {
                    list = new ArrayList<>();
                    index.put(tag, list);
                }
                list.add(headerKey);
            }

            tag = headerKey.alternateTag;
            if (tag != null) {
                list = index.get(tag);
                if (list == null) {
                    list = new ArrayList<>();
                    index.put(tag, list);
                }
                list.add(headerKey);
            }
        }

        return index;
    }

    public VodTagIndex() {
        super(0);
    }
}

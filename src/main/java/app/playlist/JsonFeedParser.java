package app.playlist;

import java.util.LinkedHashMap;
import java.util.Map;

/** Nodes of a JSON feed: each object of the feed's item list, with its fields as text. */
public final class JsonFeedParser {

    public static final class ParsedNode {
        public final Map<String, String> fields = new LinkedHashMap<>();

        public String get(String key) {
            return fields.get(key);
        }
    }
}

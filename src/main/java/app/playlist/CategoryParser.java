package app.playlist;

import java.util.LinkedHashMap;
import java.util.Map;

/** Entries listed under a category object, tagged with the category and the field they came from. */
public final class CategoryParser {

    public static final class Entry {
        public final String category;
        public final String field;
        public final Map<String, String> values = new LinkedHashMap<>();

        public Entry(String category, String field) {
            this.category = category;
            this.field = field;
        }

        public String get(String key) {
            return values.get(key);
        }
    }
}

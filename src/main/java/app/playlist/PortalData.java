package app.playlist;

import java.util.LinkedHashMap;
import java.util.Map;

/** Items of a portal's list answer, each with the section it was listed under and its fields as text. */
public final class PortalData {

    public static final class Item {
        public final String section;
        public final Map<String, String> fields = new LinkedHashMap<>();

        public Item(String section) {
            this.section = section;
        }

        public String get(String key) {
            return fields.get(key);
        }
    }
}

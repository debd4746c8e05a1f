/*
 * Maps a list of category names to one spelling each, shared across all calls. A lower-cased key
 * remembers the first spelling seen, so later lists use it too. Blank entries and repeats within
 * one list are dropped.
 */
package app.epg2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Unifies programme categories: one spelling per name (the first seen), blanks and repeats dropped. */
public final class CategoryMapper {
    /**
     * Holds the shared map that MapFactory creates with room for 200 entries.
     */
    public static final fa.d_2 mapping = new fa.d_2<>(new MapFactory());

    public static List<String> map(List<String> categories) {
        // Returns null, not an empty list, for no input and also when every entry is blank.
        if (categories == null || categories.isEmpty()) {
            return null;
        }
        HashMap<String, String> known = (HashMap<String, String>) mapping.getValue();
        ArrayList<String> result = new ArrayList<>(categories.size());
        // Locks the shared map so that calls from different threads agree on the first spelling.
        synchronized (known) {
            for (String category : categories) {
                String name = category == null ? "" : category.trim();
                if (name.isEmpty()) {
                    continue;
                }
                // Lower-cases with the default locale, so "News" and "NEWS" share one key. For
                // example, ["News", " news ", "", "Sport"] gives ["News", "Sport"].
                String key = name.toLowerCase(Locale.getDefault());
                String spelling = known.get(key);
                if (spelling == null) {
                    known.put(key, name);
                    spelling = name;
                }
                // Removes repeats that differ only in case or spaces, because both map to one
                // spelling.
                if (!result.contains(spelling)) {
                    result.add(spelling);
                }
            }
        }
        return result.isEmpty() ? null : result;
    }

    public static final class MapFactory extends Lambda implements Function0 {
        public MapFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new HashMap<String, String>(200);
        }
    }
}

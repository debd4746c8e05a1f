/*
 * Reads one element of a category's entry array. An object element becomes an Entry tagged with
 * the category and field given at construction, is appended to the shared entries list and is
 * returned. Any other element is skipped and null is returned. The caller calls k once per array
 * element, with the reader positioned at that element.
 */
package app.playlist;

import android.util.JsonReader;
import android.util.JsonToken;

import java.util.ArrayList;

import kc.JsonUtils;

/** Reads one element of a category's entry array into an Entry; non-objects are skipped. */
public final class CategoryEntryReader extends qa.h_2 implements pa.a_2 {
    public final JsonReader reader;
    public final ArrayList<CategoryParser.Entry> entries;
    public final String category;
    public final String field;

    public CategoryEntryReader(JsonReader jsonReader, ArrayList<CategoryParser.Entry> entries, String category,
            String field) {
        super(0);
        this.reader = jsonReader;
        this.entries = entries;
        this.category = category;
        this.field = field;
    }

    @Override
    public final Object k() {
        try {
            // Skipping the non-object value keeps the reader in step for the next element.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue();
                return null;
            }
            CategoryParser.Entry entry = new CategoryParser.Entry(category, field);
            JsonUtils.readObject(reader, name -> {
                String value = JsonUtils.readValue(reader);
                // Fields whose value is null are left out, so Entry.get gives null for a missing
                // field and for a null field alike.
                if (value != null) {
                    entry.values.put(name, value);
                }
                return kotlin.Unit.INSTANCE;
            });
            entries.add(entry);
            return entry;
        } catch (Throwable thrown) {
            // k declares no checked exceptions, so an IOException from the reader is rethrown
            // unchanged instead of wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

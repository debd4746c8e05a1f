/*
 * Reads one array element of a portal section. The caller calls k once per element, with the
 * reader positioned at it. An object becomes an Item of the given section, holding each field
 * whose value reads as non-null text. The Item is appended to the shared items list and returned.
 * A non-object element is skipped, and null is returned so the caller can tell the two cases
 * apart.
 */
package app.playlist;

import android.util.JsonReader;
import android.util.JsonToken;

import java.util.ArrayList;

import kc.JsonUtils;

/** Reads one array element of a section: an object becomes an Item with its fields as text. */
public final class ItemSectionReader extends qa.h_2 implements pa.a_2 {
    public final JsonReader reader;
    public final String section;
    public final ArrayList<PortalData.Item> items;

    public ItemSectionReader(JsonReader jsonReader, String section, ArrayList<PortalData.Item> arrayList) {
        super(0);
        this.reader = jsonReader;
        this.section = section;
        this.items = arrayList;
    }

    @Override
    public final Object k() {
        try {
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                // The skip consumes the whole value, nested content included, so the next element
                // starts cleanly.
                reader.skipValue();
                return null;
            }
            PortalData.Item item = new PortalData.Item(section);
            JsonUtils.readObject(reader, name -> {
                String value = JsonUtils.readValue(reader);
                // A null value means the field is left out of item.fields rather than stored as
                // null.
                if (value != null) {
                    item.fields.put(name, value);
                }
                return kotlin.Unit.INSTANCE;
            });
            items.add(item);
            return item;
        } catch (Throwable thrown) {
            // The Throwable is rethrown as it is, so the caller sees the reader's IOException and
            // not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

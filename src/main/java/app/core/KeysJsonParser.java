/*
 * Handles one field name of a JSON object. When c0_2.b passes the name against "keys", the array
 * is read through KeysJsonCollector into the shared key list. Any other field's value is skipped.
 * Checked exceptions from the reader are rethrown unchanged through sneakyThrow.
 */
package app.core;

import android.util.JsonReader;

import java.util.ArrayList;
import java.util.List;

import util.JsonStreams;

public final class KeysJsonParser extends qa.h_2 implements pa.l_2 {
    public final JsonReader $reader;
    public final List<String> $keys;

    public KeysJsonParser(JsonReader jsonReader, ArrayList arrayList) {
        super(1);
        this.$reader = jsonReader;
        this.$keys = arrayList;
    }

    @Override
    public final Object b(Object o) {
        try {
            boolean isKeys = androidx.lifecycle.c0_2.b((String) o, "keys");
            JsonReader jsonReader = this.$reader;
            if (isKeys) {
                JsonStreams.readArray(jsonReader, new KeysJsonCollector(jsonReader, this.$keys));
            } else {
                // Skipping moves the reader past this value to the next name. Without it the next
                // call would meet a value where a name is expected.
                jsonReader.skipValue();
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The catch covers Throwable, so errors and unchecked exceptions pass through
            // unchanged as well.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

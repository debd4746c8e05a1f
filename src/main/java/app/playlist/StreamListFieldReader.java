/*
 * Serves as the per-field callback of a readObject over a portal answer. Only the WRAPPER field is
 * read, and only when it holds an object; every other field is skipped. Inside that object each
 * key is taken as an id. An array value is read element by element into a list of string maps and
 * passed with its id to callback, and any non-array value is skipped.
 */
package app.playlist;

import android.util.JsonReader;
import android.util.JsonToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kc.JsonUtils;
import kotlin.jvm.functions.Function2;

/**
 * Called with each field name of a portal answer. The wrapped object maps channel ids to programme
 * arrays; each array is handed to the callback as a list of field maps.
 */
public final class StreamListFieldReader extends qa.h_2 implements pa.l_2 {
    public final JsonReader reader;
    public final Function2<String, List<? extends Map<String, String>>, ?> callback;

    public StreamListFieldReader(JsonReader jsonReader, Function2 callback) {
        super(1);
        this.reader = jsonReader;
        this.callback = callback;
    }

    @Override
    public final Object b(Object obj) {
        try {
            // Both conditions must hold. skipValue consumes the unwanted value so the outer
            // readObject can read its next name; a WRAPPER holding an array is dropped whole.
            if (!PortalClient.WRAPPER.equals(obj) || reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue();
                return kotlin.Unit.INSTANCE;
            }
            JsonUtils.readObject(reader, id -> {
                try {
                    if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                        reader.skipValue();
                        return kotlin.Unit.INSTANCE;
                    }
                    ArrayList<Map<String, String>> list = new ArrayList<>();
                    JsonUtils.readArray(reader, () -> {
                        Map<String, String> map = new LinkedHashMap<>();
                        JsonUtils.readObject(reader, name -> {
                            String value = JsonUtils.readValue(reader);
                            // A field whose value reads as null is left out of the map, not stored
                            // as a null entry.
                            if (value != null) {
                                map.put(name, value);
                            }
                            return kotlin.Unit.INSTANCE;
                        });
                        list.add(map);
                        return null;
                    });
                    // callback runs once per id, after its whole array has been read; an empty
                    // array gives an empty list.
                    callback.invoke(id, list);
                    return kotlin.Unit.INSTANCE;
                } catch (Throwable thrown) {
                    // The lambda cannot declare IOException, so the throwable is rethrown
                    // unchanged through sneakyThrow.
                    throw sneakyThrow(thrown);
                }
            });
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

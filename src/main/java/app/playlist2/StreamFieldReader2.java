package app.playlist2;

import android.util.JsonReader;

/** Reads one field of a nested submenu entry into the node, as StreamFieldReader does. */
public final class StreamFieldReader2 extends qa.Lambda implements pa.Function1 {
    private final StreamFieldReader fields;

    public StreamFieldReader2(PlaylistNode item, JsonReader reader, String key, String field) {
        super(1);
        this.fields = new StreamFieldReader(item, reader, key, field);
    }

    @Override
    public final Object invoke(Object key) {
        return fields.invoke(key);
    }
}

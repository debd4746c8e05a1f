package app.playlist2;

import android.util.JsonReader;

/** Reads one field of a show's "details" object into the node's info, as InfoFieldReader does. */
public final class InfoFieldReader2 extends qa.Lambda implements pa.Function1 {
    private final InfoFieldReader fields;

    public InfoFieldReader2(JsonReader reader, PlaylistNode item) {
        super(1);
        this.fields = new InfoFieldReader(reader, item);
    }

    @Override
    public final Object invoke(Object key) {
        return fields.invoke(key);
    }
}

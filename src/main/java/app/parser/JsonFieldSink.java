/*
 * Field callback that M3uParser.JsonMapReader.readMap hands to JsonHelpers.forEachField. For each
 * field name it reads that field's value from the shared JsonReader through JsonHelpers.readValue
 * with the allowed set, and stores the result of e0_2.E in the caller's map.
 */
package app.parser;

import android.util.JsonReader;

import app.common.JsonHelpers;

import com.google.android.gms.internal.cast.e0_2;

import java.util.HashMap;
import java.util.Set;

public final class JsonFieldSink extends qa.h_2 implements pa.l_2 {
    public final JsonReader reader;
    public final Set<String> allowed;
    public final HashMap<String, String> target;

    @Override
    public final Object b(Object field) {
        String name = (String) field;
        fa.d_2 helpers = JsonHelpers.lazyHelper;
        String cleaned = e0_2.E(JsonHelpers.readValue(this.reader, name, this.allowed));
        // A null result leaves the target untouched, so readMap can still report null when no
        // field is kept.
        if (cleaned != null) {
            this.target.put(name, cleaned);
        }
        return kotlin.Unit.INSTANCE;
    }

    public JsonFieldSink(JsonReader reader, Set<String> allowed, HashMap<String, String> target) {
        super(1);
        this.reader = reader;
        this.allowed = allowed;
        this.target = target;
    }
}

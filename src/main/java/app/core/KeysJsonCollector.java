/*
 * Passes the shared reader to JsonStreams.forEachItem with a KidsListParser built on that reader
 * and the shared key list. KeysJsonParser starts it when it reaches the keys field.
 */
package app.core;

import android.util.JsonReader;

import java.util.List;

import util.JsonStreams;

public final class KeysJsonCollector extends qa.h_2 implements pa.a_2 {
    public final JsonReader $reader;
    public final List<String> $keys;

    @Override
    public final Object k() {
        List<String> list = this.$keys;
        JsonReader jsonReader = this.$reader;
        JsonStreams.forEachItem(jsonReader, new KidsListParser(jsonReader, list));
        return kotlin.Unit.INSTANCE;
    }

    public KeysJsonCollector(JsonReader jsonReader, List<String> list) {
        super(0);
        this.$reader = jsonReader;
        this.$keys = list;
    }
}

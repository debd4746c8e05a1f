package app.playlist;

import android.util.JsonReader;

import kc.JsonUtils;

/** Called with each field name of a feed node; keeps plain values, skips nested ones. */
public final class NodeReader extends qa.h_2 implements pa.l_2 {
    public final JsonFeedParser.ParsedNode node;
    public final JsonReader reader;

    public NodeReader(JsonFeedParser.ParsedNode parsedNode, JsonReader jsonReader) {
        super(1);
        this.node = parsedNode;
        this.reader = jsonReader;
    }

    @Override
    public final Object b(Object obj) {
        String value = JsonUtils.readValue(reader);
        if (value != null) {
            node.fields.put((String) obj, value);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Each call reads one JSON object into a fresh JsonFeedParser.ParsedNode, through NodeReader, and
 * appends that node to a list supplied by the caller.
 */
package app.playlist;

import android.util.JsonReader;

import java.util.ArrayList;

import core.JsonSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JsonItemsReader extends Lambda<Unit> implements Function0<Unit> {
    public final JsonReader reader;
    public final ArrayList<JsonFeedParser.ParsedNode> results;

    public JsonItemsReader(JsonReader jsonReader0, String tag, ArrayList arrayList0) {
        super(0);
        this.reader = jsonReader0;
        // This keeps the caller's own list, so every append is visible to whoever passed it in.
        this.results = arrayList0;
    }

    @Override
    public final Unit invoke() {
        JsonFeedParser.ParsedNode parsedNode0 = new JsonFeedParser.ParsedNode();
        // The node is added before it is filled, so the list follows call order and still holds a
        // partly read node if NodeReader throws.
        this.results.add(parsedNode0);
        JsonReader reader = this.reader;
        JsonSupport.readObjects(reader, new NodeReader(parsedNode0, reader));
        return Unit.INSTANCE;
    }
}

/*
 * Takes a Reader, wraps it with JsonReaders.open and reads one JSON object from it. Each field is
 * handed to a StreamListFieldReader that shares the same JsonReader and the stored callback.
 */
package app.playlist;

import android.util.JsonReader;

import java.io.Reader;
import java.util.List;
import java.util.Map;

import app.json.JsonReaders;
import app.schedule.ParsedChannelAction;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class JsonStreamListReader extends Lambda implements Function1 {
    public final Function2<String, List<? extends Map<String, String>>, Unit> $callback;

    public JsonStreamListReader(ParsedChannelAction callback) {
        super(1);
        // The double cast only succeeds when the ParsedChannelAction passed in is also a
        // Function2.
        this.$callback = (Function2<String, List<? extends Map<String, String>>, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Reader reader = (Reader) obj;
        StringDecoder.decode(-7148155460216933888L);
        fa.d_2 shared = JsonReaders.shared;
        JsonReader jsonReader = JsonReaders.open(reader);
        Function2 callback = this.$callback;
        try {
            JsonReaders.readObject(jsonReader, new StreamListFieldReader(jsonReader, callback));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // closeFinally closes the reader and attaches any close failure to the original
                // exception as suppressed, so the parse error is the one rethrown.
                CloseableKt.closeFinally(jsonReader, th);
            }
        }
        CloseableKt.closeFinally(jsonReader, null);
        return Unit.INSTANCE;
    }
}

/*
 * Handles one field name of a JSON object. When the name passes the check against one decoded key,
 * its value is read as an object by an EpisodeFieldReader that writes into the shared EpisodeInfo,
 * with this reader's key passed as the stream id. Other values are skipped.
 */
package app.playlist;

import android.util.JsonReader;

import app.json.JsonReaders;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeasonReader extends Lambda implements Function1 {
    public final String $key;
    public final JsonReader $reader;
    public final EpisodeInfo $info;

    public SeasonReader(JsonReader jsonReader, String key, EpisodeInfo info) {
        super(1);
        this.$reader = jsonReader;
        this.$info = info;
        this.$key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String name = (String) obj;
            StringDecoder.decode(-7148136257418153472L);
            if (androidx.lifecycle.c0_2.b(name, StringDecoder.decode(-7148136274598022656L))) {
                fa.d_2 shared = JsonReaders.shared;
                // Each matching field writes into the same EpisodeInfo, so a repeated field
                // overwrites values set by an earlier one.
                JsonReaders.readObject(this.$reader, new EpisodeFieldReader(this.$reader, this.$key, this.$info));
                return Unit.INSTANCE;
            }
            this.$reader.skipValue();
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Acts as the per-key callback while reading a genre object. For the title or name key it reads a
 * string and appends a non-null result to the shared genres list; every other key's value is
 * skipped. An object carrying both keys therefore adds two entries.
 */
package app.playlist2;

import android.util.JsonReader;

import java.util.ArrayList;

/** Reads one field of a genre object; its title (or name) is added to genres. */
public final class GenreFieldReader extends qa.h_2 implements pa.l_2 {
    public final JsonReader reader;
    public final String key;
    public final ArrayList<String> genres;

    public GenreFieldReader(JsonReader reader, String key, ArrayList<String> genres) {
        super(1);
        this.reader = reader;
        this.key = key;
        this.genres = genres;
    }

    @Override
    public final Object b(Object obj) {
        try {
            String name = (String) obj;
            if (name.equals("title") || name.equals("name")) {
                // nextString also accepts a number token, while a null, array or object value
                // throws from JsonReader.
                String genre = com.google.android.gms.internal.cast.e0_2.E(reader.nextString());
                if (genre != null) {
                    genres.add(genre);
                }
            } else {
                reader.skipValue();
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Whatever was thrown leaves b unchanged and unwrapped, so an IOException from the
            // reader reaches the caller as itself.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

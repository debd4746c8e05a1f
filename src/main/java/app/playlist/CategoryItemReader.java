/*
 * Handles one field name at a time for a JSON object being read from a shared JsonReader. When the
 * name passes the check against one decoded key, its array value goes to JsonReaders.readArray
 * with a CategoryEntryReader carrying the category, the entry list and the field name. Any other
 * field's value is skipped.
 */
package app.playlist;

import android.util.JsonReader;

import java.util.ArrayList;

import app.json.JsonReaders;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryItemReader extends Lambda implements Function1 {
    public final String $category;
    public final ArrayList<CategoryParser.Entry> $entries;
    public final JsonReader $reader;

    public CategoryItemReader(JsonReader jsonReader, String category, ArrayList<CategoryParser.Entry> entries) {
        super(1);
        this.$reader = jsonReader;
        this.$category = category;
        this.$entries = entries;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String name = (String) obj;
            StringDecoder.decode(-7148175852721655296L);
            if (androidx.lifecycle.c0_2.b(name, StringDecoder.decode(-7148175874196491776L))) {
                fa.d_2 shared = JsonReaders.shared;
                JsonReaders.readArray(this.$reader, new CategoryEntryReader(this.$reader, this.$entries, this.$category, name));
                return Unit.INSTANCE;
            }
            // Skipping is required so the reader sits at the next name; leaving the value unread
            // would make the next nextName call fail.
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

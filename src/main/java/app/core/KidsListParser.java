/*
 * Handles one JSON field per call, with the field name arriving as the token. When c0_2.b(token,
 * "kid") holds, the reader's next string value is appended to ids.
 */
package app.core;

import android.util.JsonReader;

import java.util.List;

import kotlin.Unit;
import functions.Function1;
import lambdas.Lambda;

public final class KidsListParser extends Lambda implements Function1 {
    public final List<String> ids;
    public final JsonReader reader;

    @Override
    public final Object invoke(Object token) {
        try {
            String tokenStr = (String) token;

            if (androidx.lifecycle.c0_2.b(tokenStr, "kid")) {
                String json = reader.nextString();
                ids.add(json);
            } else {
                // Skipping consumes the unwanted value, so the reader is left at the next name and
                // the following read does not fail.
                reader.skipValue();
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // JsonReader's IOException is passed on unchecked
            throw sneakyThrow(thrown);
        }
    }

    public KidsListParser(JsonReader reader, List ids) {
        super(1);
        this.ids = ids;
        this.reader = reader;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

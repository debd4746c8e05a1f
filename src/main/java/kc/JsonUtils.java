/*
 * Reads JSON as a stream with android.util.JsonReader and hands each field name or array item to a
 * caller's callback. The callback reads or skips the value, which keeps the reader in place for
 * the next token. The value helpers turn any scalar into text or a boolean and skip objects,
 * arrays and unwanted keys. IOException from the reader is thrown on unchanged but unchecked, so
 * callers need no throws clause.
 */
package kc;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Streaming JSON over android.util.JsonReader, driven by field and item callbacks. */
public class JsonUtils {
    /**
     * All five fields point to this one fa.d_2, built from the constructor, so any of them gives
     * the same holder.
     */
    public static final fa.d_2<JsonUtils> lazyInit = new fa.d_2<>(JsonUtils::new);
    public static final fa.d_2<JsonUtils> settings = lazyInit;
    public static final fa.d_2<JsonUtils> instance = lazyInit;
    public static final fa.d_2<JsonUtils> shared = lazyInit;
    public static final fa.d_2<JsonUtils> lazyHelper = lazyInit;

    protected JsonUtils() {
    }

    /**
     * The reader is not closed here; the caller owns it and must close it.
     */
    public static JsonReader newReader(String json) {
        return new JsonReader(new StringReader(json));
    }

    public static JsonReader newReader(Reader reader) {
        return new JsonReader(reader);
    }

    /**
     * createReader and open are plain aliases of newReader.
     */
    public static JsonReader createReader(String json) {
        return newReader(json);
    }

    public static JsonReader createReader(Reader reader) {
        return newReader(reader);
    }

    public static JsonReader open(String json) {
        return newReader(json);
    }

    public static JsonReader open(Reader reader) {
        return newReader(reader);
    }

    /** Calls onField with each field name; the callback reads or skips the value. */
    public static void readObject(JsonReader reader, Function1<? super String, ?> onField) {
        // onField must use up exactly one value for each name, by reading or skipping it. If it
        // does not, the next nextName finds a value instead of a name and JsonReader throws
        // IllegalStateException.
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                onField.invoke(reader.nextName());
            }
            reader.endObject();
        } catch (IOException e) {
            // The original IOException is thrown as it is, not wrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * forEachField, readObjects and forEachItem are aliases of readObject.
     */
    public static void forEachField(JsonReader reader, Function1<? super String, ?> onField) {
        readObject(reader, onField);
    }

    public static void readObjects(JsonReader reader, Function1<? super String, ?> onField) {
        readObject(reader, onField);
    }

    public static void forEachItem(JsonReader reader, Function1<? super String, ?> onField) {
        readObject(reader, onField);
    }

    /** Calls onItem for each array item; the non-null results are returned. */
    public static <T> List<T> readArray(JsonReader reader, Function0<? extends T> onItem) {
        try {
            List<T> items = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                // onItem must use up one whole item. A null result drops that item; for example,
                // [1, null, 2] read with readValue gives ["1", "2"].
                T item = onItem.invoke();
                if (item != null) {
                    items.add(item);
                }
            }
            reader.endArray();
            return items;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** The next value of any type as text; null for JSON null, objects and arrays (skipped). */
    public static String readValue(JsonReader reader) {
        try {
            // Peeking first picks the right next call without using up the token.
            JsonToken token = reader.peek();
            switch (token) {
                case STRING:
                case NUMBER:
                    // Numbers come back through nextString, as the text of the number.
                    return reader.nextString();
                case BOOLEAN:
                    return String.valueOf(reader.nextBoolean());
                case NULL:
                    reader.nextNull();
                    return null;
                default:
                    // Skips a whole object or array so the next read starts after it.
                    reader.skipValue();
                    return null;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** As readValue, for the field key; values of keys outside a non-null allowed set are skipped. */
    public static String readValueString(JsonReader reader, String key, Set<String> allowed) {
        try {
            // A null allowed set accepts every key. A rejected key's value is still skipped, so
            // the reader is ready for the next name.
            if (allowed != null && !allowed.contains(key)) {
                reader.skipValue();
                return null;
            }
            return readValue(reader);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Alias of readValueString.
     */
    public static String readValue(JsonReader reader, String key, Set<String> allowed) {
        return readValueString(reader, key, allowed);
    }

    /**
     * Accepts several forms of true: a true boolean, any nonzero number, or the text "true" in any
     * case or "1" after trimming. For example, " TRUE " gives true, while "yes", "0" and 0 give
     * false. Null, objects and arrays are used up and give false.
     */
    public static boolean readBoolean(JsonReader reader) {
        try {
            switch (reader.peek()) {
                case BOOLEAN:
                    return reader.nextBoolean();
                case NUMBER:
                    return reader.nextDouble() != 0;
                case STRING:
                    String s = reader.nextString().trim();
                    return s.equalsIgnoreCase("true") || s.equals("1");
                case NULL:
                    reader.nextNull();
                    return false;
                default:
                    reader.skipValue();
                    return false;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Passes JsonReader's IOException on unchecked, as the callers expect. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased at run time, so the Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e) as a statement
        // the compiler accepts.
        throw (T) t;
    }
}

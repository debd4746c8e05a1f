/*
 * Holds plain public-field records for movie and series details, and one static reader for image
 * fields that accepts either a single string or an array of values. readImage consumes exactly one
 * JSON value from the reader in every branch, so the caller's reader is left on the next field.
 */
package app.playlist;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/** The movie and series records of an Xtream-style VOD catalogue. */
public class VodCatalog {

    public static final class VodInfo {
        public String name;
        public String cover;
        public String backdrop;
        public String plot;
        public String cast;
        public String director;
        public String genre;
        public String releaseDate;
        public String lastModified;
        public String youtubeTrailer;
        public String categoryId;
        /**
         * Boxed so that an absent rating can stay null, unlike the int fields below, which default
         * to 0.
         */
        public Double rating;
        public int seriesId;
        public int year;
    }

    public static class Movie {
        public String name;
        public String icon;
        public String plot;
        public String cast;
        public String director;
        public String genre;
        public String trailer;
        public String releaseDate;
        public String containerExtension;
        public String categoryId;
        /**
         * Boxed like VodInfo.rating, so a movie without a rating keeps null rather than 0.
         */
        public Double rating;
        public int streamId;
        public int year;
        public int added;
        public boolean isAdult;
    }

    /** An image field: a plain URL, or an array of URLs of which the first usable one is taken. */
    public static String readImage(JsonReader reader, VodCatalog catalog) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.STRING) {
            return com.google.android.gms.internal.cast.e0_2.E(reader.nextString());
        }
        // Null, number, boolean and object values are skipped whole and give null, which keeps the
        // reader aligned.
        if (token != JsonToken.BEGIN_ARRAY) {
            reader.skipValue();
            return null;
        }
        String first = null;
        reader.beginArray();
        // The loop runs to the end even after a match, because endArray needs every element
        // consumed first.
        while (reader.hasNext()) {
            String url = null;
            if (reader.peek() == JsonToken.STRING) {
                url = com.google.android.gms.internal.cast.e0_2.E(reader.nextString());
            } else {
                reader.skipValue();
            }
            // A non-string element leaves url null, so first stays null until a string element
            // gives a non-null result; for example, [42, "a.jpg"] skips 42 and keeps the result
            // for "a.jpg".
            if (first == null) {
                first = url;
            }
        }
        reader.endArray();
        return first;
    }
}

/*
 * Copies the fields of one VOD JSON object into a VodCatalog.Movie as each field name arrives on
 * the shared reader. The switch on hashCode picks a candidate and equals confirms it, so a
 * different name with the same hash is skipped like any unknown field. Skipping keeps the reader
 * positioned on the next name. Several values are normalised before being stored. Trailer and
 * youtube_trailer write the same property, as do name and title, so their order within the object
 * decides the result.
 */
package app.playlist;

import android.util.JsonReader;

import kc.JsonUtils;

public final class StreamFieldParser extends qa.h_2 implements pa.l_2 {
    public final JsonReader reader;
    public final VodCatalog.Movie movie;

    public StreamFieldParser(VodCatalog.Movie movie, JsonReader jsonReader) {
        super(1);
        this.movie = movie;
        this.reader = jsonReader;
    }

    @Override
    public final Object b(Object obj) {
        try {
            String str = (String) obj;
            // String.hashCode is fixed by the language, so each case constant always matches the
            // literal compared in that case.
            switch (str.hashCode()) {
                case -1965855514:
                    if (str.equals("release_date")) {
                        // nextString accepts strings and numbers but throws on a JSON null. The
                        // exception leaves b through sneakyThrow and ends the parse of this
                        // object; the same holds for the other plain string fields.
                        this.movie.releaseDate = this.reader.nextString();
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case -1454475775:
                    if (str.equals("container_extension")) {
                        this.movie.containerExtension = this.reader.nextString();
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case -1067215565:
                    if (str.equals("trailer")) {
                        // Trailer keeps its previous value when e0_2.E yields null.
                        String strNextString2 = this.reader.nextString();
                        String strE2 = com.google.android.gms.internal.cast.e0_2.E(strNextString2);
                        if (strE2 != null) {
                            this.movie.trailer = strE2;
                        }
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case -938102371:
                    if (str.equals("rating")) {
                        String strNextString3 = this.reader.nextString();
                        String strE3 = com.google.android.gms.internal.cast.e0_2.E(strNextString3);
                        if (strE3 != null) {
                            // Only short values starting with an ASCII digit are treated as a rating
                            char firstChar = strE3.charAt(0);
                            // Example: "7,5" starts with '7' and is 3 characters long, so it
                            // becomes "7.5" for xa.h_2.O. "N/A", or any value of 10 or more
                            // characters, leaves the rating unchanged.
                            if (!('0' <= firstChar && firstChar <= '9') || strE3.length() >= 10) {
                                strE3 = null;
                            }
                            if (strE3 != null) {
                                this.movie.rating = xa.h_2.O(strE3.replace(',', '.'));
                            }
                        }
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case -315624902:
                    if (str.equals("stream_id")) {
                        // nextInt accepts a number or a numeric string such as "42" but fails on
                        // fractions and text, ending the parse the same way. The added field is
                        // read in the same manner.
                        this.movie.streamId = this.reader.nextInt();
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case 3046207:
                    if (str.equals("cast")) {
                        this.movie.cast = this.reader.nextString();
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case 3373707:
                    if (str.equals("name")) {
                        this.movie.name = this.reader.nextString();
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case 3443937:
                    if (str.equals("plot")) {
                        String strNextString4 = this.reader.nextString();
                        String strE4 = com.google.android.gms.internal.cast.e0_2.E(strNextString4);
                        // Unlike trailer and genre, plot takes the helper's result as it is, so it
                        // can be set to null.
                        this.movie.plot = strE4;
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case 3704893:
                    if (str.equals("year")) {
                        Number number = xa.h_2.Q(this.reader.nextString());
                        // Year changes only for a non-null Number whose int value is above zero;
                        // zero or negative results keep the previous year.
                        if (number != null && number.intValue() > 0) {
                            this.movie.year = number.intValue();
                        }
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case 92659968:
                    if (str.equals("added")) {
                        this.movie.added = this.reader.nextInt();
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case 98240899:
                    if (str.equals("genre")) {
                        String strD = JsonUtils.readValueString(this.reader, null, null);
                        String strE5 = com.google.android.gms.internal.cast.e0_2.E(strD);
                        // Like trailer, genre keeps its previous value when the helper yields
                        // null.
                        if (strE5 != null) {
                            this.movie.genre = strE5;
                        }
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case 107645541:
                    if (str.equals("is_adult")) {
                        this.movie.isAdult = androidx.lifecycle.c0_2.b(this.reader.nextString(), "1");
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case 110371416:
                    if (str.equals("title")) {
                        String strNextString6 = this.reader.nextString();
                        String strE6 = com.google.android.gms.internal.cast.e0_2.E(strNextString6);
                        // When the helper yields null, the current name is written back unchanged.
                        // A name field later in the object still overwrites a title.
                        if (strE6 == null) {
                            strE6 = this.movie.name;
                        }
                        this.movie.name = strE6;
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case 246043532:
                    if (str.equals("director")) {
                        this.movie.director = this.reader.nextString();
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case 1121358871:
                    if (str.equals("youtube_trailer")) {
                        String strNextString7 = this.reader.nextString();
                        String strE7 = com.google.android.gms.internal.cast.e0_2.E(strNextString7);
                        if (strE7 != null) {
                            this.movie.trailer = strE7;
                        }
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case 1537780732:
                    if (str.equals("category_id")) {
                        // category_id is stored as a string even when the reply gives a number.
                        this.movie.categoryId = this.reader.nextString();
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case 1627149784:
                    if (str.equals("stream_icon")) {
                        this.movie.icon = this.reader.nextString();
                        break;
                    }
                    this.reader.skipValue();
                    break;
                default:
                    // Unknown names must still consume their value so that the next call sees a
                    // field name.
                    this.reader.skipValue();
                    break;
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows reader exceptions, checked ones included, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

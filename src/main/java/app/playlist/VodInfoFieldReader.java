/*
 * Fills one VodCatalog.VodInfo from a single field of a JSON object, called once per field name
 * while the shared reader sits on that field's value. Most recognised names copy a string or int
 * straight into the info. Rating, year and title are filtered first, and backdrop_path is read
 * through VodCatalog.readImage with the owning catalog. Any other name has its value skipped so
 * the reader stays in step.
 */
package app.playlist;

import android.util.JsonReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VodInfoFieldReader extends Lambda implements Function1 {
    public final VodCatalog.VodInfo $info;
    public final JsonReader $reader;
    /**
     * Owning catalog, used here only when reading backdrop_path.
     */
    public final VodCatalog this$0;

    public VodInfoFieldReader(VodCatalog.VodInfo info, JsonReader jsonReader, VodCatalog catalog) {
        super(1);
        this.$info = info;
        this.$reader = jsonReader;
        this.this$0 = catalog;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String name = (String) obj;
            int hashCode = name.hashCode();
            // Each case first matches the string's hash code and then confirms with equals; a name
            // sharing a hash but not equal falls to skipValue.
            switch (hashCode) {
                case -1965855514:
                    if (name.equals("release_date")) {
                        // Both release_date and releaseDate write this field, so when an object
                        // has both, the one that comes later wins.
                        this.$info.releaseDate = this.$reader.nextString();
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case -938102371:
                    if (name.equals("rating")) {
                        // The rating text is passed through e0_2.E first; a null result leaves the
                        // existing rating untouched.
                        String rating = com.google.android.gms.internal.cast.e0_2.E(this.$reader.nextString());
                        if (rating != null) {
                            char first = rating.charAt(0);
                            // Only short values that start with a digit are taken as a rating
                            if (!('0' <= first && first <= '9' && rating.length() < 10)) {
                                // For example "7.5" passes, while "N/A" and a ten-character value
                                // such as "1234567890" are dropped and leave the rating as it was.
                                rating = null;
                            }
                            if (rating != null) {
                                // A comma decimal separator is turned into a dot before xa.h_2.O
                                // is applied, so "7,5" is passed on as "7.5".
                                this.$info.rating = xa.h_2.O(rating.replace(',', '.'));
                            }
                        }
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case -922846610:
                    if (name.equals("backdrop_path")) {
                        this.$info.backdrop = VodCatalog.readImage(this.$reader, this.this$0);
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case -569586717:
                    if (name.equals("series_id")) {
                        // nextInt accepts a quoted number and throws NumberFormatException for
                        // text that is not an int, which leaves invoke through rethrow.
                        this.$info.seriesId = this.$reader.nextInt();
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case -28366254:
                    if (name.equals("last_modified")) {
                        this.$info.lastModified = this.$reader.nextString();
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case 3046207:
                    if (name.equals("cast")) {
                        // nextString throws IllegalStateException when the value is a JSON null,
                        // an object or an array, and the error leaves invoke through rethrow; this
                        // holds for every plain string field here.
                        this.$info.cast = this.$reader.nextString();
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case 3373707:
                    if (name.equals("name")) {
                        this.$info.name = this.$reader.nextString();
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case 3443937:
                    if (name.equals("plot")) {
                        this.$info.plot = this.$reader.nextString();
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case 3704893:
                    if (name.equals("year")) {
                        // Only a positive int value from the xa.h_2.Q result is stored; a null
                        // result, or one of 0 or below, keeps the previous year.
                        Number num = xa.h_2.Q(this.$reader.nextString());
                        if (num != null) {
                            int intValue = num.intValue();
                            if (intValue > 0) {
                                this.$info.year = intValue;
                            }
                        }
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case 94852023:
                    if (name.equals("cover")) {
                        this.$info.cover = this.$reader.nextString();
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case 98240899:
                    if (name.equals("genre")) {
                        this.$info.genre = this.$reader.nextString();
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case 110371416:
                    if (name.equals("title")) {
                        String title = com.google.android.gms.internal.cast.e0_2.E(this.$reader.nextString());
                        if (title == null) {
                            // A title that gives a null result falls back to the current name, so
                            // the assignment below keeps the name unchanged.
                            title = this.$info.name;
                        }
                        // A usable title replaces name, but a name field that comes after it in
                        // the object overwrites the title again.
                        this.$info.name = title;
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case 212873301:
                    if (name.equals("releaseDate")) {
                        this.$info.releaseDate = this.$reader.nextString();
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case 246043532:
                    if (name.equals("director")) {
                        this.$info.director = this.$reader.nextString();
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case 1121358871:
                    if (name.equals("youtube_trailer")) {
                        // Unlike rating and title, the result here is stored even when null,
                        // clearing any earlier trailer value.
                        this.$info.youtubeTrailer = com.google.android.gms.internal.cast.e0_2.E(this.$reader.nextString());
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case 1537780732:
                    if (name.equals("category_id")) {
                        this.$info.categoryId = this.$reader.nextString();
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                default:
                    // Unknown fields must be skipped so that the next call sees the following name
                    // rather than this unread value.
                    this.$reader.skipValue();
                    break;
            }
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

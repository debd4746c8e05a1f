/*
 * Fills one PlaylistNode from one JSON object, one field at a time. The object reader calls b with
 * each field name, and b must then consume exactly that field's value from the shared JsonReader
 * so the reader stays positioned at the next name. Known names write into the node, its info, or
 * the category holder, and other names are skipped. Actors, directors and countries strings are
 * broken into items that are interned through the shared StringListCache, while genres are first
 * gathered into a reused scratch list. Failures from the reader propagate unchecked through
 * rethrow.
 */
package app.playlist2;

import android.util.JsonReader;

import app.util.AppConstants;
import app.util.JsonUtils;

import java.util.ArrayList;

public final class MovieFieldReader extends qa.h_2 implements pa.l_2 {

    public final PlaylistNode movie;

    public final JsonReader reader;
    /**
     * Scratch list shared by every movie parsed in one readMovies call; it is cleared at the start
     * of each genres field, so it only holds the current movie's genres.
     */
    public final ArrayList<String> genres;

    public final StringListCache cache;
    /**
     * Out-parameter for the category: its i field is set here and read by MovieListReader after
     * the whole object has been consumed.
     */
    public final qa.o_2<String> category;

    public MovieFieldReader(PlaylistNode movie, JsonReader reader, ArrayList<String> arrayList, StringListCache stringListCache, qa.o_2<String> categoryRef) {
        super(1);
        this.movie = movie;
        this.reader = reader;
        this.genres = arrayList;
        this.cache = stringListCache;
        this.category = categoryRef;
    }

    @Override
    public final Object b(Object obj) {
        try {
            String name = (String) obj;

            // The switch is on hashCode and each case confirms with equals; a name that shares a
            // hash with a known key but differs from it still reaches a skipValue, so its value is
            // consumed.
            switch (name.hashCode()) {
                case -1724546052: {
                    if (name.equals("description")) {
                        PlaylistNode playlistNode = movie;
                        playlistNode.info.description = com.google.android.gms.internal.cast.e0_2.E(reader.nextString());
                        break;
                    }
                    fa.d_2 constant = AppConstants.lazyConstant;
                    reader.skipValue();
                    break;
                }
                case -1422944994: {
                    if (name.equals("actors")) {
                        // nextString takes the value; if E returns null the field keeps its
                        // earlier value, and the JSON value has already been read.
                        String nextString = com.google.android.gms.internal.cast.e0_2.E(reader.nextString());
                        if (nextString != null) {
                            PlaylistNode playlistNode = movie;
                            final StringListCache cache = this.cache;
                            ArrayList arrayList = new ArrayList();
                            // The value goes to u0 with comma, newline and carriage return as
                            // separators; each piece is passed through E, and pieces for which E
                            // returns null are dropped.
                            for (String str : (Iterable<String>) xa.n_2.u0(nextString, new String[]{",", "\n", "\r"}, 0, 6)) {
                                String item = com.google.android.gms.internal.cast.e0_2.E(str);
                                if (item != null) {
                                    arrayList.add(item);
                                }
                            }
                            // internList returns null for an empty list, so a value whose pieces
                            // are all dropped sets actors to null rather than to an empty list.
                            playlistNode.info.actors = StringListCache.internList(cache, arrayList);
                            break;
                        }
                    } else {
                        fa.d_2 constant = AppConstants.lazyConstant;
                        reader.skipValue();
                        break;
                    }
                    break;
                }
                case -1249499312: {
                    if (name.equals("genres")) {
                        ArrayList<String> arrayList = genres;
                        // Clearing here discards the previous movie's genres before this array is
                        // read.
                        arrayList.clear();
                        fa.d_2 lazyInit = JsonUtils.lazyInit;
                        // Each array element is handed to JsonUtils.readObject with a
                        // GenreFieldReader that receives the field name and the scratch list; the
                        // loop ends when hasNext reports the closing bracket, which endArray then
                        // consumes.
                        reader.beginArray();
                        while (reader.hasNext()) {
                            fa.d_2 itemLazyInit = JsonUtils.lazyInit;
                            JsonUtils.readObject(reader, new GenreFieldReader(reader, name, arrayList));
                        }
                        reader.endArray();
                        movie.info.genres = StringListCache.internList(cache, arrayList);
                        break;
                    }
                    fa.d_2 constant = AppConstants.lazyConstant;
                    reader.skipValue();
                    break;
                }
                case -1026023333: {
                    if (name.equals("o_name")) {
                        // Known fields that are not stored are still consumed with skipValue,
                        // keeping the reader in step.
                        reader.skipValue();
                        break;
                    }
                    fa.d_2 constant = AppConstants.lazyConstant;
                    reader.skipValue();
                    break;
                }
                case -853046295: {
                    if (name.equals("censored")) {
                        // adult is set from c0_2.b applied to the raw string and "1"; E is not
                        // applied to this value.
                        movie.adult = androidx.lifecycle.c0_2.b(reader.nextString(), "1");
                        break;
                    }
                    fa.d_2 constant = AppConstants.lazyConstant;
                    reader.skipValue();
                    break;
                }
                case -602415628: {
                    if (name.equals("comments")) {
                        reader.skipValue();
                        break;
                    }
                    fa.d_2 constant = AppConstants.lazyConstant;
                    reader.skipValue();
                    break;
                }
                case 3355: {
                    if (name.equals("id")) {
                        reader.skipValue();
                        break;
                    }
                    fa.d_2 constant = AppConstants.lazyConstant;
                    reader.skipValue();
                    break;
                }
                case 116079: {
                    if (name.equals("url")) {
                        // url becomes the node's source; the result of E is stored as it is, null
                        // included.
                        movie.source = com.google.android.gms.internal.cast.e0_2.E(reader.nextString());
                        break;
                    }
                    fa.d_2 constant = AppConstants.lazyConstant;
                    reader.skipValue();
                    break;
                }
                case 3373707: {
                    if (name.equals("name")) {
                        movie.setName(reader.nextString());
                        break;
                    }
                    fa.d_2 constant = AppConstants.lazyConstant;
                    reader.skipValue();
                    break;
                }
                case 3704893: {
                    if (name.equals("year")) {
                        String nextString = com.google.android.gms.internal.cast.e0_2.E(reader.nextString());
                        if (nextString != null) {
                            PlaylistNode playlistNode = movie;
                            // The result of Q, narrowed to int, becomes the year; when E or Q
                            // returns null the year keeps its earlier value.
                            Number number = xa.h_2.Q(nextString);
                            if (number != null) {
                                int intValue = number.intValue();
                                playlistNode.info.year = intValue;
                                break;
                            }
                        }
                    } else {
                        fa.d_2 constant = AppConstants.lazyConstant;
                        reader.skipValue();
                        break;
                    }
                    break;
                }
                case 50511102: {
                    if (name.equals("category")) {
                        String nextString = com.google.android.gms.internal.cast.e0_2.E(reader.nextString());
                        if (nextString != null) {
                            // The category is not stored on the node; it travels back to
                            // MovieListReader through the holder.
                            category.i = nextString;
                            break;
                        }
                    } else {
                        fa.d_2 constant = AppConstants.lazyConstant;
                        reader.skipValue();
                        break;
                    }
                    break;
                }
                case 94852023: {
                    if (name.equals("cover")) {
                        movie.info.cover = com.google.android.gms.internal.cast.e0_2.E(reader.nextString());
                        break;
                    }
                    fa.d_2 constant = AppConstants.lazyConstant;
                    reader.skipValue();
                    break;
                }
                case 246043532: {
                    if (name.equals("director")) {
                        String nextString = com.google.android.gms.internal.cast.e0_2.E(reader.nextString());
                        if (nextString != null) {
                            PlaylistNode playlistNode = movie;
                            final StringListCache cache = this.cache;
                            ArrayList arrayList = new ArrayList();
                            for (String str : (Iterable<String>) xa.n_2.u0(nextString, new String[]{",", "\n", "\r"}, 0, 6)) {
                                String item = com.google.android.gms.internal.cast.e0_2.E(str);
                                if (item != null) {
                                    arrayList.add(item);
                                }
                            }
                            // Directors go through the same splitting and interning as actors, so
                            // equal director lists across movies can share one list instance.
                            playlistNode.info.directors = StringListCache.internList(cache, arrayList);
                            break;
                        }
                    } else {
                        fa.d_2 constant = AppConstants.lazyConstant;
                        reader.skipValue();
                        break;
                    }
                    break;
                }
                case 957831062: {
                    if (name.equals("country")) {
                        String nextString = com.google.android.gms.internal.cast.e0_2.E(reader.nextString());
                        if (nextString != null) {
                            PlaylistNode playlistNode = movie;
                            final StringListCache cache = this.cache;
                            ArrayList arrayList = new ArrayList();
                            for (String str : (Iterable<String>) xa.n_2.u0(nextString, new String[]{",", "\n", "\r"}, 0, 6)) {
                                String item = com.google.android.gms.internal.cast.e0_2.E(str);
                                if (item != null) {
                                    arrayList.add(item);
                                }
                            }
                            // Countries follow the same path; a value whose pieces are all dropped
                            // leaves countries null.
                            playlistNode.info.countries = StringListCache.internList(cache, arrayList);
                            break;
                        }
                    } else {
                        fa.d_2 constant = AppConstants.lazyConstant;
                        reader.skipValue();
                        break;
                    }
                    break;
                }
                default: {
                    fa.d_2 constant = AppConstants.lazyConstant;
                    // Names whose hash matches no known key land here, and their value is skipped.
                    reader.skipValue();
                    break;
                }
            }
            // The return value carries no data; all results are the writes made above.
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // A failure partway through leaves the fields already written on the node in place;
            // the original Throwable, checked or not, is rethrown without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat T as unchecked, so throw passes the original
        // object up without any wrapper; the method never returns normally.
        throw (T) thrown;
    }
}

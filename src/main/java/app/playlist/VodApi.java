/*
 * Builds Xtream-style api request URLs from the source's base Uri and credentials, and reads the
 * JSON answers into small holder classes. loadCategories streams a JSON array through
 * ArrayHandler, calling readCategory for each element. loadVodInfo downloads the whole details
 * object and picks its fields, with fallbacks. readStrings, intOr, skip and sneakyThrow are shared
 * with streaming readers such as LoginResponseHandler; they let lambda-based readers rethrow
 * IOException without declaring it.
 */
package app.playlist;

import android.net.Uri;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.UriConstants;
import app.epg.Diagnostics;
import app.net.HttpClient;
import app.util.AppConstants;
import kc.JsonUtils;

/** The catalogue calls of an Xtream-style api: categories, movie and series lists, movie details. */
public final class VodApi extends VodCatalog {
    // Action values: hidden in the app like those of UriConstants; each answers a placeholder, its own name.
    public static final fa.d_2 liveCategoriesAction = new fa.d_2(() -> "liveCategoriesAction"),
            vodCategoriesAction = new fa.d_2(() -> "vodCategoriesAction"),
            seriesCategoriesAction = new fa.d_2(() -> "seriesCategoriesAction"), vodInfoAction = new fa.d_2(() -> "vodInfoAction");

    /**
     * Request URLs start from source.K(), with N() and L() sent as the username and password
     * parameters.
     */
    public final XtreamVodSource source;

    public VodApi(XtreamVodSource source) {
        this.source = source;
    }

    /**
     * Filled by readCategory from category_id and category_name; a field stays null when its key
     * is absent.
     */
    public static final class Category {
        public String id;
        public String name;
    }

    /** A movie of the movie list; its fields are read by StreamFieldParser, its number here. */
    public static final class VodEntry extends VodCatalog.Movie {
        /**
         * Set by readVodEntry from the num field; it stays null when num is absent.
         */
        public Integer number;
    }

    /**
     * Filled by loadVodInfo; a null field means the info object lacked the key (and its fallback)
     * or held JSON null.
     */
    public static final class VodInfo {
        public String genre;
        public String plot;
        public String cast;
        public String director;
        public String releaseDate;
        public String cover;
        public List<String> backdrops;
        public String trailer;
        /**
         * Set only when duration_secs is present.
         */
        public Number duration;
    }

    /**
     * LoginResponseHandler fills this from a login answer; LoginErrorHandler sets only message.
     */
    public static final class LoginInfo {
        public String status;
        public String maxConnections;
        /**
         * Milliseconds, converted from the answer's exp_date by LoginResponseHandler.
         */
        public Long expiry;
        public String message;
        public boolean authorized;
        public int activeConnections;
        /**
         * Starts as an empty list and is replaced by the list readStrings returns.
         */
        public List<String> allowedFormats = new ArrayList<>();
        public String serverUrl;
        public String protocol;
        public String port;
        public String httpsPort;
        public String timezone;
    }

    /** The categories of one kind (live, movies or series); mask bits 1, 2, 4, 8 leave the flags false and report null. */
    public static List<Category> loadCategories(VodApi api, boolean live, boolean vod, boolean series,
            Diagnostics.Report report, int mask) {
        // A set mask bit forces its flag off whatever was passed: mask 1 with live true makes live
        // false, so vod or series is chosen.
        live = (mask & 1) == 0 && live;
        vod = (mask & 2) == 0 && vod;
        series = (mask & 4) == 0 && series;
        report = (mask & 8) != 0 ? null : report;
        ArrayList<Category> result = new ArrayList<>();
        XtreamVodSource source = api.source;
        Uri uri = source.K();
        // With no base Uri, or with every kind switched off, the empty list is returned without a
        // request.
        if (uri == null || !(live || vod || series)) {
            return result;
        }
        // Only one kind is fetched, with live first, then vod, then series: live and vod both true
        // loads live categories only.
        fa.d_2 action = live ? liveCategoriesAction : vod ? vodCategoriesAction : seriesCategoriesAction;
        try {
            // ArrayHandler appends one Category per array element to result while the answer
            // streams in.
            HttpClient.fetch(uri.buildUpon().appendPath((String) UriConstants.apiPath.getValue())
                    .appendQueryParameter("username", source.N()).appendQueryParameter("password", source.L())
                    .appendQueryParameter("action", (String) action.getValue()).toString(),
                    null, false, null, null, null, new ArrayHandler(reader -> readCategory(reader), result), 62);
        } catch (Exception ex) {
            // Errors do not propagate. The message is added to the report when one is given, the
            // error is logged, and the categories read before the failure stay in result.
            if (report != null) {
                report.messages.add(source.playlist().name + ": categories: error (" + ex.getMessage() + ")");
            }
            AppConstants.logError(null, ex);
        }
        return result;
    }

    /** The details of one movie, or null when the server gives none. */
    public VodInfo loadVodInfo(String id) throws IOException, JSONException {
        Uri uri = source.K();
        if (uri == null) {
            return null;
        }
        String url = uri.buildUpon().appendPath((String) UriConstants.apiPath.getValue())
                .appendQueryParameter("username", source.N()).appendQueryParameter("password", source.L())
                .appendQueryParameter("action", (String) vodInfoAction.getValue())
                .appendQueryParameter("vod_id", id).toString();
        // The whole body is parsed at once; a body that is not a JSON object throws JSONException
        // to the caller. An answer without an info object gives null.
        JSONObject info = new JSONObject(HttpClient.INSTANCE.download(url, new HttpClient.Options(0, 1)))
                .optJSONObject("info");
        if (info == null) {
            return null;
        }
        VodInfo result = new VodInfo();
        result.genre = text(info, "genre");
        result.plot = text(info, "plot");
        // Each of these fallbacks is used only when the first key gives null: plot falls back to
        // description, cast to actors, and cover from movie_image to cover_big.
        if (result.plot == null) {
            result.plot = text(info, "description");
        }
        result.cast = text(info, "cast");
        if (result.cast == null) {
            result.cast = text(info, "actors");
        }
        result.director = text(info, "director");
        result.releaseDate = text(info, "releasedate");
        result.cover = text(info, "movie_image");
        if (result.cover == null) {
            result.cover = text(info, "cover_big");
        }
        JSONArray backdrops = info.optJSONArray("backdrop_path");
        if (backdrops != null) {
            // The list is created only when backdrop_path is an array, so null means the key was
            // absent and an empty list means no entry survived.
            result.backdrops = new ArrayList<>();
            for (int i = 0; i < backdrops.length(); i++) {
                // optString(i, null) yields null for a missing index; entries whose result is null
                // are dropped.
                String image = com.google.android.gms.internal.cast.e0_2.E(backdrops.optString(i, null));
                if (image != null) {
                    result.backdrops.add(image);
                }
            }
        }
        result.trailer = text(info, "youtube_trailer");
        // The has check keeps an absent duration null; a present but non-numeric value gives 0
        // through optInt.
        if (info.has("duration_secs")) {
            result.duration = info.optInt("duration_secs");
        }
        return result;
    }

    private static String text(JSONObject object, String key) {
        // isNull is checked first, so both a missing key and JSON null give null.
        return object.isNull(key) ? null : com.google.android.gms.internal.cast.e0_2.E(object.optString(key));
    }

    /**
     * readObject calls the lambda once per field name, and each branch consumes exactly that
     * field's value.
     */
    static Category readCategory(JsonReader reader) {
        Category category = new Category();
        JsonUtils.readObject(reader, name -> {
            if ("category_id".equals(name)) {
                category.id = JsonUtils.readValue(reader);
            } else if ("category_name".equals(name)) {
                category.name = JsonUtils.readValue(reader);
            } else {
                skip(reader);
            }
            return kotlin.Unit.INSTANCE;
        });
        return category;
    }

    static VodEntry readVodEntry(JsonReader reader) {
        VodEntry entry = new VodEntry();
        // Every field but num goes to StreamFieldParser.b, which shares entry and reader.
        StreamFieldParser fields = new StreamFieldParser(entry, reader);
        JsonUtils.readObject(reader, name -> {
            if ("num".equals(name)) {
                entry.number = xa.h_2.Q(String.valueOf(JsonUtils.readValue(reader)));
            } else {
                fields.b(name);
            }
            return kotlin.Unit.INSTANCE;
        });
        return entry;
    }

    /** A string array (or a single string) as a list of its non-blank strings. */
    static List<String> readStrings(JsonReader reader) {
        ArrayList<String> list = new ArrayList<>();
        try {
            // A scalar is taken as a one-item list, so "m3u8" and ["m3u8"] both give one entry.
            if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                String single = com.google.android.gms.internal.cast.e0_2.E(JsonUtils.readValue(reader));
                if (single != null) {
                    list.add(single);
                }
                return list;
            }
            reader.beginArray();
            while (reader.hasNext()) {
                String item = com.google.android.gms.internal.cast.e0_2.E(JsonUtils.readValue(reader));
                if (item != null) {
                    list.add(item);
                }
            }
            // endArray leaves the reader just after the array, where the caller's next field name
            // starts.
            reader.endArray();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return list;
    }

    static int intOr(String value, int fallback) {
        // A null value skips the conversion, so intOr(null, 0) is 0; a null conversion result also
        // gives the fallback.
        Integer number = value == null ? null : xa.h_2.Q(value);
        return number != null ? number : fallback;
    }

    static void skip(JsonReader reader) {
        try {
            // skipValue consumes a whole nested object or array, not only one token.
            reader.skipValue();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same erasure rethrow as in StreamListFieldReader; the return type only allows throw
        // sneakyThrow(...) at call sites.
        throw (T) thrown;
    }

    /** Reads a response that is a JSON array of objects into list, one element at a time. */
    static final class ArrayHandler extends qa.h_2 implements pa.l_2 {
        /**
         * Called with the reader at each array element; it must consume the element fully, and its
         * result is added to list.
         */
        final pa.l_2<JsonReader, Object> element;
        final List list;

        ArrayHandler(pa.l_2<JsonReader, Object> element, List list) {
            super(1);
            this.element = element;
            this.list = list;
        }

        @Override
        public Object b(Object obj) {
            // Closing the JsonReader also closes the Reader passed to b.
            try (JsonReader reader = JsonUtils.newReader((Reader) obj)) {
                // A non-array answer, such as an error object, is skipped, and list is left
                // unchanged.
                if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                    reader.skipValue();
                    return kotlin.Unit.INSTANCE;
                }
                reader.beginArray();
                while (reader.hasNext()) {
                    // The loop stops at the array's end, so an empty array adds nothing.
                    list.add(element.b(reader));
                }
                reader.endArray();
                return kotlin.Unit.INSTANCE;
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
    }
}

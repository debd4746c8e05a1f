/*
 * Reads one movie object per call: k creates a fresh Show-typed PlaylistNode and a category
 * holder, lets MovieFieldReader fill them from the current JSON object, and appends the node
 * paired with the holder's final category to the shared movies list. The genre scratch list and
 * the StringListCache are shared by all calls.
 */
package app.playlist2;

import android.util.JsonReader;

import channel.ChannelType;
import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public final class MovieListReader extends qa.h_2 implements pa.a_2 {

    public final JsonReader reader;

    public final List<fa.b_2<PlaylistNode, String>> movies;
    public final ArrayList<String> genres;

    public final StringListCache cache;

    public MovieListReader(JsonReader jsonReader, ArrayList arrayList, ArrayList arrayList2, StringListCache stringListCache) {
        super(0);
        this.reader = jsonReader;
        this.movies = arrayList;
        this.genres = arrayList2;
        this.cache = stringListCache;
    }

    @Override
    public final Object k() {
        qa.o_2 categoryRef = new qa.o_2();
        PlaylistNode playlistNode = new PlaylistNode(null, ChannelType.Show);
        fa.d_2 lazyInit = JsonUtils.lazyInit;
        JsonReader jsonReader = reader;
        JsonUtils.readObject(jsonReader, new MovieFieldReader(playlistNode, jsonReader, genres, cache, categoryRef));
        movies.add(new fa.b_2(playlistNode, categoryRef.i));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Playlist source for one server address. When enabled, loadEntries loads entries through
 * PlaylistParser.PlaylistUtils.load from a URL built from baseUrl, then the account login, then
 * the password, then a decoded segment. getSourceUri builds a Uri the same way with another
 * decoded segment and one decoded query pair.
 */
package app.playlist;

import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.epg.SourceLoader;
import kc.PathBuilder;
import app.playlist2.PlaylistNode;
import app.playlist2.PlaylistParser;
import u9.StringDecoder;

public final class StreamSource extends PlaylistSource {
    public final String baseUrl;
    public final boolean enabled;

    public StreamSource(String baseUrl, boolean enabled) {
        super(null, null, null, null, 31);
        this.baseUrl = baseUrl;
        this.enabled = enabled;
    }

    @Override
    public final List<PlaylistNode> loadEntries(PlaylistNode playlistNode, SourceLoader.Listener callback) {
        if (!this.enabled) {
            // A disabled source returns ga.n_2.i at once, without making any request.
            return ga.n_2.i;
        }
        CopyOnWriteArrayList<fa.b_2<String, Integer>> copyOnWriteArrayList = PlaylistParser.detectCache;
        PathBuilder builder = PathBuilder.Companion.create(this.baseUrl, false, null, 6);
        builder.appendPath(getAccount().login, false);
        builder.appendPath(getAccount().pass, false);
        builder.appendPath(StringDecoder.decode(-7148139087801601536L), false);
        return PlaylistParser.PlaylistUtils.load(1, builder.toString(), callback, playlistNode);
    }

    @Override
    public final Uri getSourceUri() {
        // Returns null when either credential is missing, for example a login set with a null
        // password.
        if (getAccount().login == null || getAccount().pass == null) {
            return null;
        }
        PathBuilder builder = PathBuilder.Companion.create(this.baseUrl, false, null, 6);
        builder.appendPath(getAccount().login, false);
        builder.appendPath(getAccount().pass, false);
        builder.appendPath(StringDecoder.decode(-7148138993312321024L), false);
        builder.appendQuery(StringDecoder.decode(-7148139044851928576L), StringDecoder.decode(-7148139023377092096L));
        return builder.toUri();
    }
}

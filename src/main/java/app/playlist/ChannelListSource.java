/*
 * Builds one URL from the account's login and password plus fixed path segments, and hands it to
 * PlaylistUtils.Companion.load to produce the entries for a node. getSourceUri builds a similar
 * URI, but only when a login is present. Catch-up is fixed at one day.
 */
package app.playlist;

import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.playlist2.PlaylistNode;
import app.playlist2.PlaylistUtils;
import core.UriBuilder;
import loader.LoadTask;
import strings.StringDecoder;

public final class ChannelListSource extends PlaylistSource {
    @Override // app.playlist.PlaylistSource
    public final int getCatchupDays() {
        // The value is constant and does not depend on the account or the node.
        return 1;
    }

    @Override // app.playlist.PlaylistSource
    public final List<PlaylistNode> loadEntries(PlaylistNode playlistNode, LoadTask.Listener listener) {
        StringDecoder.decode(-7148147170930052608L);
        // The path is built in order: fixed base, then login, then password, then a fixed segment.
        // Changing the order of the appendPath calls changes the URL.
        UriBuilder urlBuilder = UriBuilder.Companion.create(StringDecoder.decode(-7148147188109921792L), false, null, 6);
        urlBuilder.appendPath(getAccount().login, false);
        urlBuilder.appendPath(getAccount().pass, false);
        urlBuilder.appendPath(StringDecoder.decode(-7148147265419333120L), false);
        String urlBuilder2 = urlBuilder.toString();
        CopyOnWriteArrayList<fa.b_2<String, Integer>> copyOnWriteArrayList = PlaylistUtils.detectCache;
        // Passes the mode argument 1 and the built URL string to the shared loader along with the
        // caller's node and listener. The loader's list is returned as it is.
        return PlaylistUtils.Companion.load(1, urlBuilder2, listener, playlistNode);
    }

    @Override // app.playlist.PlaylistSource
    public final Uri getSourceUri() {
        String locale = getAccount().login;
        // With no usable login, the method returns null before any builder is made, so callers
        // must handle a null URI.
        if (locale == null || xa.i_2.U(locale)) {
            return null;
        }
        UriBuilder urlBuilder = UriBuilder.Companion.create(StringDecoder.decode(-7148147054965935616L), true, null, 4);
        urlBuilder.appendPath(getAccount().login, false);
        urlBuilder.appendPath(getAccount().pass, false);
        urlBuilder.appendPath(StringDecoder.decode(-7148147132275346944L), false);
        return urlBuilder.toUri();
    }

    public ChannelListSource() {
        super(null, null, null, null, 31);
    }
}

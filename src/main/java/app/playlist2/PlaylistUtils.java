/*
 * Static forwarders to PlaylistSource and its nested PlaylistUtils under a shorter class name.
 * Both list fields hold the same PlaylistSource.detectCache object, exposed through raw casts
 * under two element types.
 */
package app.playlist2;

import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.epg.ParseContext;
import app.parser.M3uParser.ChannelKey;

/** The playlist loading helpers of PlaylistSource under their shorter name. */
public final class PlaylistUtils {
    /**
     * The raw cast makes no copy and checks no element type, so a write through either field or
     * PlaylistSource shows up in all three.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final CopyOnWriteArrayList<fa.b_2<String, Integer>> detectCache = (CopyOnWriteArrayList) PlaylistSource.detectCache;
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final CopyOnWriteArrayList<base.Pair<String, Integer>> entries = (CopyOnWriteArrayList) PlaylistSource.detectCache;
    public static final PlaylistUtils Companion = new PlaylistUtils();

    /**
     * All four arguments are passed through unchanged, including a null forcedType.
     */
    public static List load(Integer forcedType, String url, ParseContext.Log log, PlaylistNode parentNode) {
        return PlaylistSource.PlaylistUtils.load(forcedType, url, log, parentNode);
    }

    public static void applyRequestHeaders(EnumMap<ChannelKey, String> attrs, PlaylistNode node) {
        PlaylistSource.PlaylistUtils.applyRequestHeaders(attrs, node);
    }
}

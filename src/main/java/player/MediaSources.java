package player;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

import app.playlist2.PlaylistNode;

/**
 * Builds the media source the player is handed: the stream address, how to read it (file, HLS,
 * or guessed from the address), and the request headers and extras.
 */
public final class MediaSources {
    public static final fa.d_2<MediaSources> factory = new fa.d_2<>(MediaSources::new);

    public static final class Source {
        public final Uri uri;
        public final PlayerController.SourceType type;
        public final Map<String, String> headers;
        public final Map<String, String> extras;
        public final PlaylistNode item;
        /** How a progressive stream is read; the live engine sets the MPEG-TS extractors. */
        public com.google.android.exoplayer2.extractor.ExtractorsFactory extractors;

        public Source(Uri uri, PlayerController.SourceType type, Map<String, String> headers,
                Map<String, String> extras, PlaylistNode item) {
            this.uri = uri;
            this.type = type;
            this.headers = headers;
            this.extras = extras;
            this.item = item;
        }
    }

    public static PlayerController.SourceType detect(String url) {
        String path = Uri.parse(url).getPath();
        if (path != null && path.toLowerCase().endsWith(".m3u8")) {
            return PlayerController.SourceType.HLS;
        }
        return PlayerController.SourceType.FILE;
    }

    public static Source build(Context context, String url, PlayerController.SourceType type, Object drm,
            Map<String, String> headers, Map<String, String> extras, PlaylistNode item, Object listener, int mask) {
        if ((mask & 4) != 0 || type == null) {
            type = PlayerController.SourceType.AUTO;
        }
        PlayerController.SourceType resolved = type == PlayerController.SourceType.AUTO ? detect(url) : type;
        return new Source(Uri.parse(url), resolved, headers, extras, item);
    }
}

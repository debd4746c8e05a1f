package app.playlist;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Set;

import org.xmlpull.v1.XmlPullParserException;

import app.channels.sync.PlaylistListener;

/** XSPF playlists ({@code <trackList>} of {@code <track>}), read by PlaylistParser's track reader. */
public final class XspfParser {
    /** File extensions of movie files, which mark an entry as VOD. */
    public static final Set<String> MOVIE_EXTENSIONS = PlaylistParser.videoExtensions;

    private XspfParser() {
    }

    public static void parse(BufferedReader reader, PlaylistListener listener) throws IOException, XmlPullParserException {
        PlaylistParser.parseTracks(reader, listener);
    }
}

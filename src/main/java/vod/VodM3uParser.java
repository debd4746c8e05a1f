package vod;

import java.io.BufferedReader;
import java.util.List;

import app.playlist2.PlaylistNode;
import app.playlist2.PlaylistParser;

/** Parses an M3U VOD library (a playlist's vod library address) into nodes. */
public final class VodM3uParser {
    public final BufferedReader reader;

    public VodM3uParser(BufferedReader reader) {
        this.reader = reader;
    }

    public List<PlaylistNode> parse() {
        return new PlaylistParser(reader).parse();
    }
}

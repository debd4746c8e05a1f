package vod;

import java.io.BufferedReader;
import java.util.ArrayList;

import app.playlist2.PlaylistLoader;

/** Parses an M3U playlist's movie and series entries into VOD groups. */
public final class VodListParser {
    private VodListParser() {
    }

    public static ArrayList parse(BufferedReader reader) {
        return PlaylistLoader.parsePlaylist(reader);
    }
}

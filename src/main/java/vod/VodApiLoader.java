package vod;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.List;

import app.playlist2.OtvParser;
import app.playlist2.PlaylistNode;
import tools.IoUtils;

/** Loads an OTV JSON VOD source (format 2) read from the reader. */
public final class VodApiLoader {
    public final Object config;
    public final Object log;

    public VodApiLoader(Object config, Object log) {
        this.config = config;
        this.log = log;
    }

    public List<PlaylistNode> load(PlaylistNode parent, BufferedReader reader) throws IOException {
        return new OtvParser(config, log).parse(IoUtils.readText(reader), parent);
    }
}

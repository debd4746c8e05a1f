package app.playlist2;

import app.epg.ParseContext;

import java.util.List;

/** A source of playlist nodes with a title, a kind, and the rank and count its nodes take. */
public abstract class ContentSource {
    public int rank;
    public int count;

    public abstract List<PlaylistNode> load(ParseContext.Log log);

    public abstract String getTitle();

    public abstract int getKind();

    public int getRank() {
        return rank;
    }

    public int getCount() {
        return count;
    }
}

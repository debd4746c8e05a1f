package app.playlist;

/** One episode of a series as the provider lists it. */
public final class EpisodeInfo {
    public String label;
    public String detail;
    public String data;
    public String uniqueId;
    public int number;
}

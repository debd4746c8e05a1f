package app.playlist;

/** The playlist-file fallback of an api provider, loading the account's own playlist. */
public class ChannelLoader extends ItemSource {
    public ChannelLoader(int mask) {
        super(mask);
    }
}

package app.epg2;

/** Names the channel an EPG choice is made for. */
public final class ChannelLoader {
    private ChannelLoader() {
    }

    /** A channel's name and id. */
    public static final class ChannelKey {
        public final String name;
        public final String id;

        public ChannelKey(String name, String id) {
            this.name = name;
            this.id = id;
        }
    }
}

package studio.daldefen.ottnavigator;

/**
 * The VOD screen's player: what it plays can be handed to an external player.
 */
public abstract class VodPlayer extends MenuScreen {
    public VodPlayer(VodPlayActivity activity) {
        super(activity);
    }

    public static final class Stream {
        public final String title;
        public final String url;

        public Stream(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }

    public abstract Stream currentStream();
}

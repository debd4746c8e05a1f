/*
 * Starts a new item in a player session. It copies the item's title and subtitle, the URL and the
 * item into the session state and sets the stored position to 0. It then resets the controller,
 * loads with the given flag and updates with false. Any exception goes to
 * AppConstants.reportError.
 */
package app.background;

public final class PlaybackStartRunnable implements Runnable {
    public final boolean flag;
    public final app.playlist2.PlaylistNode item;
    public final studio.daldefen.ottnavigator.PlayerSession player;
    public final String url;

    public PlaybackStartRunnable(studio.daldefen.ottnavigator.PlayerSession playerSession, app.playlist2.PlaylistNode playlistNode, String url, boolean flag) {
        this.player = playerSession;
        this.item = playlistNode;
        this.url = url;
        this.flag = flag;
    }

    @Override
    public final void run() {
        studio.daldefen.ottnavigator.PlayerSession player = this.player;
        try {
            studio.daldefen.ottnavigator.PlayerSession.SessionState state = player.getSessionState();
            app.playlist2.PlaylistNode item = this.item;
            String url = this.url;
            // getClass() throws NullPointerException when no state exists, so control reaches the
            // catch before anything is written.
            state.getClass();
            state.title = item.info.getTitle();
            state.subtitle = item.info.getSubtitle();
            state.url = url;
            state.position = 0L;
            state.item = item;
            // The state is fully written before reset, load and update run.
            player.getController().reset();
            player.load(this.flag);
            player.update(false);
        } catch (Exception e) {
            tools.AppConstants.reportError(null, e);
        }
    }
}

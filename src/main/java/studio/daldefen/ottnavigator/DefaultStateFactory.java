/*
 * Maps a PlaylistStore.Account to a new AuthChannelsUri on each call, calling a5.b_2.j first; the
 * shared instance serves as a one-argument function.
 */
package studio.daldefen.ottnavigator;

import app.background.AuthChannelsUri;
import pa.Function1;
import app.playlists.PlaylistStore;
import qa.Lambda;

public final class DefaultStateFactory extends Lambda implements Function1 {

    public static final DefaultStateFactory instance = new DefaultStateFactory();

    public DefaultStateFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object acc) {
        // An argument that isn't an Account fails here with ClassCastException.
        PlaylistStore.Account m = (PlaylistStore.Account) acc;
        a5.b_2.j(-278057164537L);
        return new AuthChannelsUri();
    }
}

package app.palette;

import android.app.Activity;

import app.playlists.MediaEntry;
import app.playlists.PlaylistStore;
import kotlin.jvm.functions.Function0;

/** Opens the account dialog for the account under the given provider, then runs onOpened. */
public final class MediaOpener extends AccountDialog {
    public final Function0<?> onOpened;

    public MediaOpener(PlaylistStore.Account account, boolean existing, MediaEntry provider, Function0<?> onOpened,
            int mask) {
        super(account, existing, provider, null, mask);
        this.onOpened = onOpened;
    }

    public void open(Activity activity) {
        show(activity);
        if (onOpened != null) {
            onOpened.invoke();
        }
    }
}

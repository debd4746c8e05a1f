package app.palette;

import android.app.Activity;

import app.common.AppConstants;
import app.epg.ChannelLoader;
import app.playlists.PlaylistStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Loads an account's channels again off the main thread, then runs onDone on the main thread. */
public final class AdLoader {
    public final PlaylistStore.Account account;
    public final boolean silent;
    public final Function0<?> onDone;

    /** Bit 2 of mask drops silent. */
    public AdLoader(PlaylistStore.Account account, boolean silent, Object unused, Function0<?> onDone, int mask) {
        this.account = account;
        this.silent = (mask & 2) == 0 && silent;
        this.onDone = onDone;
    }

    public void load(Activity activity) {
        AppConstants.runInBackground(() -> {
            ChannelLoader.INSTANCE.reload();
            if (onDone != null) {
                AppConstants.post(onDone);
            }
            return Unit.INSTANCE;
        });
    }
}

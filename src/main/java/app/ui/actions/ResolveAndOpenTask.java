/*
 * Runnable that builds a MediaOpener for an account and a media entry and opens it on the
 * activity. The opener's callback is a StopPlayerAction over the recorder. Any exception from
 * building or opening is logged and not rethrown, so a failed open ends quietly.
 */
package app.ui.actions;

import android.app.Activity;

import app.palette.MediaOpener;
import app.playlists.MediaEntry;
import app.playlists.PlaylistStore;
import basics.LazyImpl;
import runtime.AppConstants;

// Opens the media entry for the account on the given activity.
public final class ResolveAndOpenTask implements Runnable {
    public final PlaylistStore.Account account;
    public final MediaEntry entry;
    public final Activity activity;
    public final Recorder recorder;

    public ResolveAndOpenTask(PlaylistStore.Account account, MediaEntry entry, Activity activity, Recorder recorder) {
        this.account = account;
        this.entry = entry;
        this.activity = activity;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        try {
            PlaylistStore.Account acc = account;
            MediaEntry target = entry;
            Activity act = activity;
            Recorder rec = recorder;
            StopPlayerAction callback = new StopPlayerAction(rec);
            MediaOpener opener = new MediaOpener(acc, false, target, callback, 2);
            opener.open(act);
        } catch (Exception e) {
            LazyImpl h = AppConstants.mainHandler;
            AppConstants.logError(null, e);
        }
    }
}

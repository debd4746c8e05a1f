/*
 * Deferred callback that opens the provider screen through ProviderActivity.ProviderLauncher.open.
 * It passes the captured activity, the media entry, null as the third argument, and the Recorder.
 */
package app.ui.actions;

import android.app.Activity;

import app.background.ProviderActivity;
import app.playlists.MediaEntry;
import kotlin.Unit;
import java.lang.ref.WeakReference;
import pa.Function0;
import qa.Lambda;

public final class ShowPlaybackAction extends Lambda implements Function0 {
    public final Activity activity;
    public final MediaEntry source;
    public final Recorder listener;

    public ShowPlaybackAction(Activity activity, MediaEntry mediaEntry, Recorder recorder) {
        super(0);
        this.activity = activity;
        this.source = mediaEntry;
        this.listener = recorder;
    }

    @Override
    public final Object invoke() {
        WeakReference<Recorder> reference = ProviderActivity.pendingProviderRef;
        Recorder listener = this.listener;
        // Nothing is computed at invocation time: every argument is one of the values captured by
        // the constructor.
        ProviderActivity.ProviderLauncher.open(this.activity, this.source, null, listener);
        return Unit.INSTANCE;
    }
}

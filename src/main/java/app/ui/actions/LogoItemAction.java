/*
 * Writes the chosen file's absolute path into the channel's logo preference, saves the shared
 * cache and then passes the channel to onSelect if it is set.
 */
package app.ui.actions;

import android.app.Activity;

import java.io.File;

import app.epg.AppState;
import channel.Channel;
import pa.Function0;

/** Maps the channel to the chosen local logo file. */
public final class LogoItemAction implements Function0<Object> {
    private final Channel channel;
    private final File file;
    private final Activity activity;
    private final pa.a_2 onDone;
    private final pa.l_2 onSelect;
    private final pa.l_2 onMenu;

    public LogoItemAction(Channel channel, File file, Activity activity, pa.a_2 onDone, pa.l_2 onSelect, pa.l_2 onMenu) {
        this.channel = channel;
        this.file = file;
        this.activity = activity;
        this.onDone = onDone;
        this.onSelect = onSelect;
        this.onMenu = onMenu;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // This replaces any earlier logo value; the absolute path stays the same even when the
        // File was given as a relative path.
        channel.getPrefs().logo = file.getAbsolutePath();
        // Saving first means that onSelect only runs once the new logo is already in the cache.
        AppState.cache.save();
        // A null onSelect is accepted; the method then stops after the save.
        if (onSelect != null) {
            onSelect.invoke(channel);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Holds the work that VlcPlayer.open passes to AppState.runAsync to switch players. invoke stops
 * and releases the previous MediaPlayer if there is one, and publishes the new MediaPlayer to the
 * owner. It then loads the MRL into the new player, starts playback and sets the volume.
 */
package app.player;

import android.net.Uri;

import app.epg.SettingsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import app.settings.Preferences;

public final class OpenTask extends Lambda implements Function0 {
    public final MediaPlayer previous;
    public final VlcPlayer owner;
    public final MediaPlayer next;
    public final String mrl;

    @Override
    public final Object invoke() {
        MediaPlayer mp = previous;
        if (mp != null) {
            mp.stop();
        }

        mp = previous;
        if (mp != null) {
            mp.release();
        }

        // The owner's field points at the new player before the player is started, so the owner's
        // getters and controls act on it from this point on.
        owner.mediaPlayer = next;
        Media media = new Media(owner.libVlc, Uri.parse(mrl));

        mp = next;
        mp.setMedia(media);
        // The local Media reference is released once it has been handed to the player with
        // setMedia.
        media.release();
        mp.play();
        mp = next;
        int scale;
        // The default scale applies only when volume control is enabled, and 100 is used
        // otherwise.
        if (Preferences.volumeControl.get(true)) {
            scale = SettingsManager.getDefaultScale();
        } else {
            scale = 100;
        }

        mp.setVolume(scale);
        return Unit.INSTANCE;
    }

    public OpenTask(MediaPlayer previous, VlcPlayer owner, MediaPlayer next, String mrl) {
        super(0);
        this.previous = previous;
        this.owner = owner;
        this.next = next;
        this.mrl = mrl;
    }
}

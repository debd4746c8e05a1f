/*
 * Reads the current music-stream volume from AudioManager and sets it as the progress of the
 * slider's bar, so the bar shows the device's present level.
 */
package studio.daldefen.ottnavigator;

import android.media.AudioManager;

import qa.h_2;

import pa.a_2;

import kotlin.Unit;

public final class SyncVolumeAction extends h_2 implements a_2 {
    public final AudioManager audio;
    public final PlayerScreen.VolumeSlider slider;

    @Override
    public final Object k() {
        // The value is the raw stream volume step, not a percentage; setProgress clamps anything
        // above the bar's max.
        int streamVolume = this.audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        this.slider.bar.setProgress(streamVolume);
        return Unit.INSTANCE;
    }

    public SyncVolumeAction(AudioManager audioManager, PlayerScreen.VolumeSlider volumeSlider) {
        super(0);
        this.audio = audioManager;
        this.slider = volumeSlider;
    }
}

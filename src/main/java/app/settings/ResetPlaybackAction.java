package app.settings;

import app.epg.PlaybackReset;
import app.text.StringDecoder;

/**
 * Acts as a settings action that resets playback through PlaybackReset for the screen's activity.
 */
public final class ResetPlaybackAction extends qa.h_2 implements pa.l_2 {
    public static final ResetPlaybackAction INSTANCE = new ResetPlaybackAction();

    @Override
    public final Object b(Object obj) {
        // A non-AppScreen argument throws ClassCastException before the reset runs.
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148064050427973120L);
        // Passes the screen's activity to PlaybackReset.reset, then always returns kotlin.Unit.INSTANCE.
        PlaybackReset.reset(appScreen.activity);
        return kotlin.Unit.INSTANCE;
    }

    public ResetPlaybackAction() {
        super(1);
    }
}

package app.core;

import java.util.concurrent.Semaphore;

import app.displaymode.PlayerSession;
import playback.PlaybackState;

/** Restarts what a player session is playing; one restart runs at a time. */
public final class PlaybackHelper {
    /** Held while a restart is handed to the player. */
    public static final Semaphore lock = new Semaphore(1);

    private PlaybackHelper() {
    }

    /**
     * Plays the session's current request again in its activity. With restart set the player
     * counts it as a restart. A session with nothing playing, or a restart already running, is
     * left alone.
     */
    public static void restart(PlayerSession session, boolean restart) {
        PlaybackState state = session.current;
        if (state == null || state.channel == null || !lock.tryAcquire()) {
            return;
        }
        try {
            session.activity.play(state.channel, state.item, state.origin, state.position, restart);
        } finally {
            lock.release();
        }
    }
}

package studio.daldefen.ottnavigator;

/** Whether a playback is under way (set while a report of it is open). */
public final class PlaybackSession {
    public static volatile boolean active;

    private PlaybackSession() {
    }
}

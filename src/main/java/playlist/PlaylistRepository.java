package playlist;

/**
 * A listener of the player's events, called through ListenerSet; Event tells when and in which
 * playback an event happened.
 */
public interface PlaylistRepository {
    void onChanged();

    final class Event {
    }
}

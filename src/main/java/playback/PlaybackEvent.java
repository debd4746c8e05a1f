package playback;

/** A player state change handed to the player listeners (EpgSourceRegistry.Listener). */
public final class PlaybackEvent {
}

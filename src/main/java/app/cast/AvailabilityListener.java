package app.cast;

/** Told when a cast device comes and goes. */
public interface AvailabilityListener {
    void onAvailable();

    void onUnavailable();
}

package app.parser;

/** The provider probe in progress, or null; a new probe starts only when none is current. */
public final class ProbeState {
    public static volatile Object current;

    private ProbeState() {
    }
}

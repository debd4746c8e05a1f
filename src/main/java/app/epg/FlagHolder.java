package app.epg;

/** A flag that lambdas over a list can set; the caller reads it after the pass. */
public final class FlagHolder {
    public boolean changed;
}

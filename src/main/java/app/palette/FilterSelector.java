package app.palette;

/** Picks one of its filters by key. */
public interface FilterSelector {
    void select(String key, boolean apply);
}

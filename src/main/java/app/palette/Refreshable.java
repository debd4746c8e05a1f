package app.palette;

/** Something on screen that redraws itself from its current state. */
public interface Refreshable {
    void refresh();
}

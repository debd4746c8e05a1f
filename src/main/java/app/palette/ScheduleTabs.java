package app.palette;

/** Tabs of a program schedule, named by section ("archive", "future", ...). */
public interface ScheduleTabs {
    /** Shows the tab called name; focus moves to it when requestFocus is true. */
    void select(String name, boolean requestFocus);
}

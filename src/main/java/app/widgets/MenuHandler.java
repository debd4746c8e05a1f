package app.widgets;

/** The action of a menu entry, run when the entry is clicked. */
public interface MenuHandler {
    void handle();
}

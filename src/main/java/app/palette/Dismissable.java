package app.palette;

/** Something on screen that can be closed. */
public interface Dismissable {
    void dismiss();
}

package app.views;

/** Something that handles a click on its view itself (ClickRouter's default branch calls it). */
public interface ClickTarget {
    void onClicked();
}

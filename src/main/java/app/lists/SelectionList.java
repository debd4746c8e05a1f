package app.lists;

/** A list with a selected item, or null. */
public interface SelectionList<T> {
    T getSelected();
}

package handlers;

/** Receives the item a row was clicked for. */
public interface ItemClickHandler {
    void onItemClick(Object item);
}

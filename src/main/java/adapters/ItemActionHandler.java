package adapters;

/** Acts on an item of a list, as a long click asks. */
public interface ItemActionHandler {
    void handle(Object item);
}

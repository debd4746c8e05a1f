package app.pages;

/** One page of a paged list, holding up to its capacity of items. */
public final class Page {
    public final int capacity;

    public Page(int capacity) {
        this.capacity = capacity;
    }
}

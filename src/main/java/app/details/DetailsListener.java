package app.details;

/** Told when a provider has filled in the details of an item. */
public interface DetailsListener {
    void onDetailsLoaded();
}

package app.palette;

/** Receives search results one by one; returning false stops the search (see ItemPredicate). */
public interface SearchResultCallback extends ItemPredicate {
}

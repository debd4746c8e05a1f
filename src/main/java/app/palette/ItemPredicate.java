package app.palette;

/** Receives search results one by one; returning false stops the search. */
public interface ItemPredicate extends pa.Function1<Object, Boolean> {
}

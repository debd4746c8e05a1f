/*
 * Reuses lists.Lists here; only subclasses or this package can construct it.
 */
package app.lists;

public class ListUtils extends lists.Lists {
    protected ListUtils() {
    }
}

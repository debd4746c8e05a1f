/*
 * Exposes the one shared empty list n_2.i under two names.
 */
package ga;

public final class Empty {
    public static final n_2 INSTANCE = n_2.i;
    public static final n_2 list = n_2.i;

    private Empty() {
    }
}

/*
 * Static wrappers that give Java callers Kotlin's CollectionsKt functions: copying, first and last
 * access, sorting, slicing, conversion to sets or a given collection, concatenation, chunking and
 * joining to text. Most methods pass their arguments straight through. j0 builds its own list, and
 * h0 first decodes a bitmask that picks default arguments.
 */
package ga;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static <T> List<T> t0(Iterable<? extends T> it) {
        return CollectionsKt.toList(it);
    }

    /**
     * Throws NoSuchElementException when the iterable is empty.
     */
    public static <T> T c0(Iterable<? extends T> it) {
        return CollectionsKt.first(it);
    }

    /**
     * Returns null for an empty list instead of throwing.
     */
    public static <T> T d0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * Throws NoSuchElementException when the list is empty.
     */
    public static <T> T i0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> List<T> o0(Iterable<? extends T> it, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(it, comparator);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> List<T> n0(Iterable<? extends T> it) {
        // The raw cast lets the Comparable requirement of sorted go unchecked at compile time, so
        // elements that are not mutually comparable fail only at run time with ClassCastException.
        return CollectionsKt.sorted((Iterable) it);
    }

    /**
     * Kotlin's take throws IllegalArgumentException for a negative n, and gives the whole list
     * when n is larger than the size.
     */
    public static <T> List<T> p0(Iterable<? extends T> it, int n) {
        return CollectionsKt.take(it, n);
    }

    /**
     * The count comes first here, the reverse of Kotlin's takeLast(list, n).
     */
    public static <T> List<T> q0(int n, List<? extends T> list) {
        return CollectionsKt.takeLast(list, n);
    }

    public static <T> Set<T> v0(Iterable<? extends T> it) {
        return CollectionsKt.toSet(it);
    }

    public static <T, C extends Collection<? super T>> C s0(Iterable<? extends T> it, C dest) {
        return CollectionsKt.toCollection(it, dest);
    }

    /**
     * Both inputs are copied into a new ArrayList, a first, so the result can be changed without
     * touching either one; for example, [1, 2] and [3] give [1, 2, 3].
     */
    public static <T> ArrayList<T> j0(Iterable<? extends T> a, Iterable<? extends T> b) {
        ArrayList<T> result = new ArrayList<>();
        CollectionsKt.addAll(result, a);
        CollectionsKt.addAll(result, b);
        return result;
    }

    public static <T> List<List<T>> U(Iterable<? extends T> it, int size) {
        return CollectionsKt.chunked(it, size);
    }

    /**
     * Gives null instead of throwing when the index is negative or past the end.
     */
    public static <T> T Z(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> boolean V(Iterable<? extends T> it, Object element) {
        return CollectionsKt.contains(it, element);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String h0(Iterable it, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            Function1 transform, int mask) {
        // Each set mask bit swaps one argument for Kotlin's default. Bit 1 sets the separator to
        // ", ", bits 2 and 4 set the prefix and postfix to empty, and bit 32 sets the transform to
        // null; a limit of -1 means nothing is cut short. Example: mask 6 with separator ";" on
        // [a, b] gives "a;b", whatever prefix and postfix were passed.
        return CollectionsKt.joinToString(it, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}

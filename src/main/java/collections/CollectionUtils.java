/*
 * Static forwards that let Java code reach Kotlin's CollectionsKt and ArraysKt for joining,
 * sorting, removing duplicates, concatenating, searching and copying iterables. mergeLists builds
 * its ArrayList directly instead. None of the methods change their input; the list-producing ones
 * return new lists.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class CollectionUtils {
    protected CollectionUtils() {
    }

    /** Kotlin joinToString; a set mask bit (sep 1, prefix 2, postfix 4, transform 32) means default. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // A limit of -1 means no truncation, so "..." is never printed. Mask 63 sets bits 1, 2, 4
        // and 32: items are separated by ", " with no prefix, postfix or transform, so [1, 2]
        // gives "1, 2".
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static String join(Iterable<?> items) {
        // Passing all nulls works only because mask 63 swaps each of them for its default.
        return joinToString(items, null, null, null, null, 63);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> List<T> distinct(Iterable<? extends T> items) {
        // Keeps the first occurrence of each element, in the original order.
        return CollectionsKt.distinct(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        // Kotlin's sortedWith is a stable sort into a new list.
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> sorted(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> items) {
        return CollectionsKt.sorted(items);
    }

    public static <T> List<T> sortedValues(Collection<? extends T> values, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(values, comparator);
    }

    public static <T> List<T> plus(Collection<? extends T> items, Iterable<? extends T> more) {
        return CollectionsKt.plus(items, more);
    }

    public static <T> List<T> plus(T first, Iterable<? extends T> rest) {
        // first goes into a one-element list, so the result is first followed by the elements of
        // rest.
        return CollectionsKt.plus(CollectionsKt.listOf(first), rest);
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    public static <T> boolean contains(T[] items, T element) {
        return ArraysKt.contains(items, element);
    }

    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        // Null for an empty list.
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        // Kotlin take throws IllegalArgumentException for a negative n and returns every element
        // when n is larger than the size.
        return CollectionsKt.take(items, n);
    }

    /** first, then the elements of rest. */
    public static <T> ArrayList<T> mergeLists(T first, List<? extends T> rest) {
        // Sized for rest plus first, so the list never grows during the adds.
        ArrayList<T> result = new ArrayList<>(rest.size() + 1);
        result.add(first);
        result.addAll(rest);
        return result;
    }
}

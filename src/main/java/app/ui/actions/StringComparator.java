/*
 * Comparator over Strings that compares the wrapped form of each non-empty value through a shared
 * helper.
 */
package app.ui.actions;

import java.util.Comparator;

import text.StringWrapper;

// Compares strings, lowercasing non-empty ones before the comparison.
public final class StringComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        String a = (String) o1;
        // An empty string skips the wrap and is compared unchanged, and a non-String argument
        // throws ClassCastException.
        String key1 = a.length() == 0 ? a : StringWrapper.wrap(-7148227469638618624L, a, -7148227525473193472L);
        String b = (String) o2;
        String key2 = b.length() == 0 ? b : StringWrapper.wrap(-7148227723041689088L, b, -7148227778876263936L);
        return com.google.android.gms.internal.cast.e0_2.e(key1, key2);
    }
}

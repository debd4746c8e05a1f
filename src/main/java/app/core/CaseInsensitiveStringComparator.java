/*
 * Orders plain String values by keys built by passing each non-empty string to TextJoiner.join
 * together with two constant arguments; an empty string serves as its own key.
 */
package app.core;

import java.util.Comparator;

import helpers.TextJoiner;

public final class CaseInsensitiveStringComparator<T> implements Comparator {
    public CaseInsensitiveStringComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        String left = (String) first;
        // The left and right keys use different constant pairs, and a non-String argument throws
        // ClassCastException at the cast.
        String leftKey = left.length() == 0
                ? left
                : TextJoiner.join(-7148284927711104512L, left, -7148284983545679360L);

        String right = (String) second;
        String rightKey = right.length() == 0
                ? right
                : TextJoiner.join(-7148285181114174976L, right, -7148285236948749824L);

        return com.google.android.gms.internal.cast.e0_2.e(leftKey, rightKey);
    }
}

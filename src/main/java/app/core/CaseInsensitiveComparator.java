/*
 * Orders Pair objects by their first element, cast to String and lowered in the default locale
 * before the keys are handed on.
 */
package app.core;

import java.util.Comparator;
import java.util.Locale;

import base.Pair;

public final class CaseInsensitiveComparator<T> implements Comparator {
    public CaseInsensitiveComparator() {
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        String left = (String) ((Pair) obj1).first;
        // Empty strings are kept as they are; the key follows Locale.getDefault(), so under a
        // Turkish locale "I" lowers to a dotless "ı" and the order can change.
        String leftKey = left.length() == 0 ? left : left.toLowerCase(Locale.getDefault());

        String right = (String) ((Pair) obj2).first;
        String rightKey = right.length() == 0 ? right : right.toLowerCase(Locale.getDefault());

        return com.google.android.gms.internal.cast.e0_2.e(leftKey, rightKey);
    }
}

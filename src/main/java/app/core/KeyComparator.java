/*
 * Compares two strings. Each non-empty one is first passed through StringUtils.surround with fixed
 * codes, an empty one is used unchanged, and the pair is handed to e0_2.e for the result.
 */
package app.core;

import java.util.Comparator;

import text.StringUtils;

public final class KeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to String, so a non-string element throws ClassCastException and
        // a null throws on length().
        String str = (String) obj;
        // Only non-empty keys are lowercased before comparing. Empty keys
        // are compared unchanged.
        String strD = str.length() != 0 ? StringUtils.surround(-7148285434517245440L, str, -7148285490351820288L) : str;
        String str2 = (String) obj2;
        return com.google.android.gms.internal.cast.e0_2.e(strD,
                str2.length() != 0 ? StringUtils.surround(-7148285687920315904L, str2, -7148285743754890752L) : str2);
    }
}

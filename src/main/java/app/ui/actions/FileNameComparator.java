/*
 * Compares files by name regardless of case. Each non-empty name is lowercased in the default
 * locale and the two are passed to e0_2.e, so the result can differ between device locales.
 */
package app.ui.actions;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

public final class FileNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        File a = (File) obj;
        File b = (File) obj2;
        String s1 = a.getName();
        if (!(s1.length() == 0)) {
            s1 = s1.toLowerCase(Locale.getDefault());
        }
        String s2 = b.getName();
        if (!(s2.length() == 0)) {
            s2 = s2.toLowerCase(Locale.getDefault());
        }
        return com.google.android.gms.internal.cast.e0_2.e(s1, s2);
    }
}

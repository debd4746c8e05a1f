package app.epg2;

import java.util.ArrayList;
import java.util.List;

/** Cleans a list of names: trimmed, blanks and repeats dropped; null when nothing is left. */
public final class ListNormalizer {
    private ListNormalizer() {
    }

    public static List<String> normalize(List<String> list) {
        if (list == null) {
            return null;
        }
        ArrayList<String> result = new ArrayList<>(list.size());
        for (String s : list) {
            String t = com.google.android.gms.internal.cast.e0_2.E(s);
            if (t != null && !result.contains(t)) {
                result.add(t);
            }
        }
        return result.isEmpty() ? null : result;
    }
}

package app.ui.actions;

import app.format.StringUtils;
import app.playlists.MediaEntry;

import java.util.Comparator;

public final class TitleComparator2<T> implements java.util.Comparator {
    @Override
    public final int compare(Object a, Object b) {
        String t1 = ((MediaEntry) a).getName();
        // Empty names skip lowercasing and compare as empty strings. Non-empty names are lowercased
        // before comparison.
        String t2 = t1.length() != 0 ? StringUtils.wrap(-7148259170792230400L, t1, -7148259226626805248L) : t1;
        String t12 = ((MediaEntry) b).getName();
        String t22 = t12.length() != 0 ? StringUtils.wrap(-7148259424195300864L, t12, -7148259480029875712L) : t12;
        return com.google.android.gms.internal.cast.e0_2.e(t2, t22);
    }
}

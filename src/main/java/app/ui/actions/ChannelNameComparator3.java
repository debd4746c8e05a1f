package app.ui.actions;

import java.util.Comparator;

import app.format.StringUtils;
import app.playlists.CategoryKind;

public final class ChannelNameComparator3<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String s1 = ((CategoryKind) obj).name();
        // Non-empty enum names are lowercased through StringUtils.wrap before comparing. An empty
        // name is compared as it is.
        if (!(s1.length() == 0)) {
            s1 = StringUtils.wrap(-7148228504725736960L, s1, -7148228560560311808L);
        }
        String s2 = ((CategoryKind) obj2).name();
        if (!(s2.length() == 0)) {
            s2 = StringUtils.wrap(-7148228758128807424L, s2, -7148228813963382272L);
        }
        return com.google.android.gms.internal.cast.e0_2.e(s1, s2);
    }
}

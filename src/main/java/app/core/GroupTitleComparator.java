package app.core;

import java.util.Comparator;

/** Orders group titles alphabetically, ignoring case. */
public final class GroupTitleComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return app.epg.StringCompare.compareStrings((String) obj, (String) obj2);
    }
}

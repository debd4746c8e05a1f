package app.epg;

import java.util.LinkedHashSet;
import java.util.Set;

/** The ids of the items currently selected. */
public final class Selection {
    public final Set<Integer> ids = new LinkedHashSet<>();
}

package app.core;

import java.util.List;
import java.util.Locale;

import oc.ChannelNumber;

/**
 * Collects the programmes whose title contains the query, ignoring case. Returns 2 to stop the
 * scan once a newer search started, else 1 to go on.
 */
public final class ArchiveNameFilter implements pa.Function1<Object, Object> {
    private final int generationId;
    private final List<ChannelNumber> found;
    private final String query;

    public ArchiveNameFilter(int generationId, List<ChannelNumber> found, String query) {
        this.generationId = generationId;
        this.found = found;
        this.query = query.trim().toLowerCase(Locale.getDefault());
    }

    @Override
    public Object invoke(Object item) {
        if (generationId != SearchUtils.generation.get()) {
            return 2;
        }
        ChannelNumber programme = (ChannelNumber) item;
        if (contains(programme.name) || contains(programme.title)) {
            found.add(programme);
        }
        return 1;
    }

    private boolean contains(String text) {
        return text != null && text.toLowerCase(Locale.getDefault()).contains(query);
    }
}

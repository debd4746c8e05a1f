package storage;

import java.util.List;

/** A stored VOD node: its key, the keys of the folders above it, its label and item count. */
public final class Entry {
    public final String key;
    public final List<String> path;
    public final String label;
    public final int count;

    public Entry(String key, List<String> path, String label, int count) {
        this.key = key;
        this.path = path;
        this.label = label;
        this.count = count;
    }
}

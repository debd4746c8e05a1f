/*
 * Keeps in memory a list of source configs for each profile key, reached through the single
 * INSTANCE. add and remove are synchronized on it, so threads never change the map at the same
 * time.
 */
package sources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The playlist sources of each profile. */
public final class SourceStore {
    public static final SourceStore INSTANCE = new SourceStore();

    /**
     * Profiles are matched by equals and hashCode; a profile's list is created on its first add
     * and stays after it becomes empty.
     */
    private final Map<Object, List<Config>> byProfile = new HashMap<>();

    private SourceStore() {
    }

    /** One playlist source: id, type, name, address, on or off, and its own settings. */
    public static final class Config {
        public int id;
        public Object type;
        public String name;
        public String url;
        public boolean enabled;
        public final Map<String, String> settings = new LinkedHashMap<>();
    }

    public synchronized void add(Config config, Object profile) {
        byProfile.computeIfAbsent(profile, p -> new ArrayList<>()).add(config);
    }

    public synchronized void remove(Config config, Object profile) {
        List<Config> list = byProfile.get(profile);
        // Removing under a profile that was never added does nothing.
        if (list != null) {
            // Matches by identity or by equal id, so a copy carrying the same id removes the
            // stored config, and so does every other config with that id.
            list.removeIf(c -> c == config || c.id == config.id);
        }
    }
}

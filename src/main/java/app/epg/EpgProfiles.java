package app.epg;

import java.util.concurrent.CopyOnWriteArrayList;

import app.model.ParsedItem;
import app.profiles.UserProfile;

/** The user profiles of ProviderRegistry, as id and name, for per-provider access. */
public final class EpgProfiles {
    public static boolean enabled = ProviderRegistry.initialized;
    public static final CopyOnWriteArrayList<UserProfile> profiles = new CopyOnWriteArrayList<>();

    static {
        refresh();
    }

    /** Copies the profiles again; ProviderRegistry calls it whenever they change. */
    static synchronized void refresh() {
        java.util.List<UserProfile> now = new java.util.ArrayList<>();
        for (ParsedItem item : ProviderRegistry.items) {
            now.add(new UserProfile(item.index, item.label));
        }
        profiles.clear();
        profiles.addAll(now);
    }

    private EpgProfiles() {
    }
}

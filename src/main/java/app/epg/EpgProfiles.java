package app.epg;

import java.util.concurrent.CopyOnWriteArrayList;

import app.model.ParsedItem;
import app.profiles.UserProfile;

/** The user profiles of ProviderRegistry, as id and name, for per-provider access. */
public final class EpgProfiles {
    public static boolean enabled = ProviderRegistry.initialized;
    public static final CopyOnWriteArrayList<UserProfile> profiles = new CopyOnWriteArrayList<>();

    static {
        for (ParsedItem item : ProviderRegistry.items) {
            profiles.add(new UserProfile(item.index, item.label));
        }
    }

    private EpgProfiles() {
    }
}

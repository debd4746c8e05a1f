package app.playlists;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Providers added beside the built-in ones (branded services register here). Keys are in the
 * normalized form findProvider looks up.
 */
public final class ExtraProviders implements Function0<Map<String, MediaEntry>> {
    /** The built-in branded provider: URL, login and password; its engine asks channels_auth.php. */
    public static final String BRANDED = "varnalantv";
    public static final ExtraProviders INSTANCE = new ExtraProviders();
    private final Map<String, MediaEntry> providers = new LinkedHashMap<>();

    static {
        INSTANCE.register(new MediaEntry(BRANDED, null, 0, 0,
                account -> (EpgProgram) studio.daldefen.ottnavigator.DefaultStateFactory.instance.invoke(account), 3,
                null, null, null, null, null, null, 6));
    }

    public final synchronized void register(MediaEntry entry) {
        providers.put(entry.key, entry);
    }

    @Override
    public final synchronized Map<String, MediaEntry> invoke() {
        return new LinkedHashMap<>(providers);
    }
}

package app.playlists;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Providers that stored accounts may still name although they are no longer offered for new
 * accounts: the extra providers and the built-in templates under their former type names.
 */
public final class LegacyProviders implements Function0<Map<String, MediaEntry>> {
    public static final LegacyProviders INSTANCE = new LegacyProviders();

    @Override
    public final Map<String, MediaEntry> invoke() {
        Map<String, MediaEntry> builtIn = (Map<String, MediaEntry>) PlaylistStore.defaultProviders.getValue();
        Map<String, MediaEntry> map = new LinkedHashMap<>(ExtraProviders.INSTANCE.invoke());
        for (MediaEntry entry : builtIn.values()) {
            for (String alias : entry.aliases) {
                map.put(unnamed.Normalizer.INSTANCE.normalize(alias), entry);
            }
        }
        return map;
    }
}

package app.playlists;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import studio.daldefen.ottnavigator.OttApp;

/**
 * A provider template: its key, title, which form fields it uses (flags) and the factory that
 * builds an account's engine.
 */
public final class MediaEntry {
    /** Option bit: the provider has no live channels (video library only). */
    public static final int NO_LIVE = 0x8000;
    /** Option bit: the provider offers media-library credentials. */
    public static final int MEDIA_LIBRARY = 0x4000;

    public static final Companion companion = new Companion();
    public static final Companion REGISTRY = companion;
    /** Optional account filter; accounts it rejects schedule a state reset. */
    public static Function1<Object, Boolean> filter;

    public final String key;
    public final String id;
    public final String name;
    public final String template;
    public final String prefKey;
    public final String title;
    public final int titleRes;
    public final int options;
    public final Factory factory;
    /** Bit 1 URL, 2 login and password, 4 token, 8 server, 0x20 MAC address. */
    public final int flags;
    public final String[] serverNames;
    public final String[] serverIds;
    public final List<String> aliases;
    /** Field labels that override the default ones, keyed by field name. */
    public final Map<String, String> attributes;
    /** Attributes every account of this provider starts with. */
    public final Function0<Map<String, String>> defaults;
    public String url;
    public final LinkedHashMap<String, String> services = new LinkedHashMap<>();

    public interface Factory {
        EpgProgram create(PlaylistStore.Account account);
    }

    public MediaEntry(String key, String title, int titleRes, int options, Factory factory, int flags,
            String[] serverNames, String[] serverIds, List<String> aliases, Map<String, ?> attributes,
            Map<String, ?> defaults, String url, int mask) {
        this.key = key;
        this.id = key;
        this.name = key;
        this.template = key;
        this.prefKey = key;
        this.title = (mask & 2) != 0 ? null : title;
        this.titleRes = (mask & 4) != 0 ? 0 : titleRes;
        this.options = (mask & 8) != 0 ? 0 : options;
        this.factory = factory;
        this.flags = (mask & 0x20) != 0 ? 0 : flags;
        this.serverNames = serverNames == null ? new String[0] : serverNames;
        this.serverIds = serverIds == null ? new String[0] : serverIds;
        this.aliases = aliases == null ? Collections.emptyList() : aliases;
        this.attributes = attributes == null ? Collections.emptyMap() : (Map<String, String>) attributes;
        Map<String, String> defaultAttrs = defaults == null ? Collections.emptyMap() : (Map<String, String>) defaults;
        this.defaults = () -> defaultAttrs;
        this.url = url;
    }

    /** The title shown for the provider: its own title, else its title resource, else its key. */
    public final String getTitle() {
        if (title != null) {
            return title;
        }
        if (titleRes != 0) {
            return OttApp.Companion.context().getString(titleRes);
        }
        return key;
    }

    public final String getName() {
        return getTitle();
    }

    /** The provider part that starts the names of its accounts. */
    public final String getPrefix() {
        return getTitle();
    }

    public final String getProvider() {
        return getTitle();
    }

    public final boolean isLiveCapable() {
        return (options & NO_LIVE) == 0;
    }

    /** Basic providers have no live list, so live, category and EPG options do not apply. */
    public final boolean isBasic() {
        return !isLiveCapable();
    }

    public final boolean isLoginRequired() {
        return (flags & 2) == 2;
    }

    /** MAC-address providers: the token field holds the device MAC. */
    public final boolean usesMac() {
        return (flags & 0x20) == 0x20;
    }

    public final boolean needsLogin() {
        return usesMac();
    }

    /** Providers with the three extra param fields (shown under token_more). */
    public final boolean hasParams() {
        return needsLogin();
    }

    /** A provider is active when it can build an engine for its accounts. */
    public final boolean isActive() {
        return factory != null;
    }

    public final boolean hasMediaLibrary() {
        return (options & MEDIA_LIBRARY) != 0;
    }

    public static final class Companion {
        /** Every known provider by key: the built-in ones, then the extra ones. */
        public final Map<String, MediaEntry> all() {
            LinkedHashMap<String, MediaEntry> map = new LinkedHashMap<>();
            map.putAll((Map<String, MediaEntry>) PlaylistStore.defaultProviders.getValue());
            for (Map.Entry<String, MediaEntry> e : ExtraProviders.INSTANCE.invoke().entrySet()) {
                map.putIfAbsent(e.getKey(), e.getValue());
            }
            return map;
        }

        public final Map<String, MediaEntry> getAll() {
            return all();
        }
    }
}

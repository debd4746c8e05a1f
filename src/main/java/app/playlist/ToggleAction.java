package app.playlist;

import app.core.ProviderSettings;

/**
 * Picks one stream format of an Xtream account: the chosen key is stored in the account's params
 * under the key the engine's preferredFormat reads ("auto" clears it), then the settings are saved
 * and rebuilt.
 */
public final class ToggleAction extends qa.h_2 implements pa.a_2 {
    /** The params key of the stream format; XtreamVodSource reads the same (blank) literal. */
    static final String FORMAT_KEY = "";

    public final String key;
    public final String current;
    public final XtreamVodSource source;
    public final ProviderSettings settings;

    public ToggleAction(String key, String current, XtreamVodSource source, ProviderSettings settings) {
        super(0);
        this.key = key;
        this.current = current;
        this.source = source;
        this.settings = settings;
    }

    @Override
    public final Object k() {
        if (!androidx.lifecycle.c0_2.b(key, current)) {
            settings.provider.attrs.put(FORMAT_KEY, "auto".equals(key) ? null : key);
            ProviderSettings.save(null);
        }
        settings.buildItems();
        return kotlin.Unit.INSTANCE;
    }
}

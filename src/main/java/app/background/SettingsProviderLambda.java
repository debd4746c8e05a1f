/*
 * Shared one-argument function that ignores its input and returns the settings_provider string
 * resource, fetched from the OttApp instance on each call; both Decoder.decode results are
 * discarded.
 */
package app.background;

import bg.varnalan.tv.R;

import functions.Function1;
import runtime.Lambda;
import strings.Decoder;
import studio.daldefen.ottnavigator.OttApp;

public final class SettingsProviderLambda extends Lambda implements Function1 {
    public static final SettingsProviderLambda INSTANCE = new SettingsProviderLambda();

    public SettingsProviderLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Decoder.decode(-3443448061689L);
        String string = OttApp.Companion.get().getString(R.string.settings_provider);
        Decoder.decode(-3456332963577L);
        return string;
    }
}

/*
 * Builds and shows a ChannelMenu titled with the source name, with RefreshAction2 attached and one
 * item per entry in the values map. Each item shows the entry's value and gets the forced flag. It
 * is marked selected when c0_2.b passes its key against the current language. It carries a
 * PreferenceWriter for that key, the token and the settings. The menu is shown on the settings'
 * activity only after all items are added.
 */
package app.core;

import java.util.Map;

import app.palette.ChannelMenu;

public final class ParamUploader extends qa.h_2 implements pa.a_2 {
    public final String $sourceName;
    public final Map<String, String> $values;
    public final ProviderSettings $this_with;
    public final String $language;
    public final boolean $forced;
    public final String $token;

    @Override
    public final Object k() {
        ProviderSettings providerSettings = this.$this_with;
        ChannelMenu channelMenu = new ChannelMenu(this.$sourceName, new RefreshAction2(providerSettings), false, 4);
        boolean z = this.$forced;
        // Items appear in the map's iteration order.
        for (Map.Entry<String, String> entry : this.$values.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            Boolean selected = androidx.lifecycle.c0_2.b(key, this.$language);
            String str2 = this.$token;
            ChannelMenu.addItem(channelMenu, value, null, null, false, z, null, null, null, null, selected, false, null, null, null,
                    new PreferenceWriter(key, str2, providerSettings), 31726);
        }
        channelMenu.show(providerSettings.activity);
        return kotlin.Unit.INSTANCE;
    }

    public ParamUploader(String str, Map<String, String> map, ProviderSettings providerSettings, String str2, boolean z, String str3) {
        super(0);
        this.$sourceName = str;
        this.$values = map;
        this.$this_with = providerSettings;
        this.$language = str2;
        this.$forced = z;
        this.$token = str3;
    }
}

/*
 * Sets the localeName of a ChannelPrefs from the Preferences.localeNames map, keyed by the int
 * given at construction.
 */
package app.epg;

import java.util.Map;

import app.settings.Preferences;

public final class LocaleNameAction extends qa.h_2 implements pa.l_2 {
    public final int key;

    @Override
    public final Object b(Object o) {
        ChannelPrefs prefs = (ChannelPrefs) o;
        fa.d_2 localeNames = Preferences.localeNames;
        // The fallback takes the first entry in the map's iteration order; an empty map makes
        // next() throw.
        String name = (String) ((Map) localeNames.getValue()).get(key);
        // Falls back to the first known locale name.
        prefs.localeName = name == null
                ? (String) ((Map.Entry) ((Map) localeNames.getValue()).entrySet().iterator().next()).getValue()
                : name;
        return kotlin.Unit.INSTANCE;
    }

    public LocaleNameAction(int key) {
        super(1);
        this.key = key;
    }
}

package app.settings;

import app.epg.AppState;
import app.epg.ChannelLoader;
import app.text.StringDecoder;

/**
 * Returns true when ChannelLoader.find returns null for the current AppState and the active
 * profile. A found entry gives false.
 */
public final class IsNotConfiguredCheck extends qa.h_2 implements pa.l_2 {
    public static final IsNotConfiguredCheck INSTANCE = new IsNotConfiguredCheck();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148063839974575616L);
        return Boolean.valueOf(ChannelLoader.find(AppState.current, ProfileStore.Profiles.active()) == null);
    }

    public IsNotConfiguredCheck() {
        super(1);
    }
}

package app.settings;

import app.text.StringDecoder;

/**
 * Reports the current MainFlow.CHILD_MODE boolean, read with getBoolean(true), as a boxed Boolean.
 * The screen is only cast.
 */
public final class LauncherOptionEnabled extends qa.h_2 implements pa.l_2 {
    public static final LauncherOptionEnabled INSTANCE = new LauncherOptionEnabled();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148064037543071232L);
        return Boolean.valueOf(MainFlow.CHILD_MODE.getBoolean(true));
    }

    public LauncherOptionEnabled() {
        super(1);
    }
}

/*
 * A shared singleton supplier that reads the visible category ids from SettingsManager on every
 * invoke and returns that array as it arrives.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.SettingsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultStatsLoader extends Lambda<int[]> implements Function0<int[]> {

    public static final DefaultStatsLoader instance = new DefaultStatsLoader();

    public DefaultStatsLoader() {
        super(0);
    }

    @Override
    public final int[] invoke() {
        SettingsManager settings = AppState.settings;
        // getClass only forces a NullPointerException if AppState.settings is null. It does not
        // affect the returned value.
        settings.getClass();
        int[] persisted = SettingsManager.getVisibleCategoryIds();
        return persisted;
    }
}

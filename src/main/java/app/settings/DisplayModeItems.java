package app.settings;

import android.view.Display;

import java.util.LinkedHashMap;
import java.util.Map;

import app.displaymode.DisplayModes;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.OttApp;

/**
 * The display rows of the player: the refresh-rate rule DisplayModes.switchDisplayMode follows
 * (offered where the app can switch modes), the fixed mode and the forced resolution chosen among
 * the screen's own modes, and the auto start of system picture-in-picture.
 */
public final class DisplayModeItems {
    private DisplayModeItems() {
    }

    public static MenuItem[] items() {
        kotlin.jvm.functions.Function1<Object, Object> canSwitch = screen -> OttApp.AppServices.get().canSwitchDisplayMode();
        return new MenuItem[] {
            row(screen -> R.string.cfg_refresh_rate_mode, Preferences.refreshRateMode,
                    screen -> java.util.Arrays.asList("no", "1x", "2x", "res"), canSwitch),
            row(screen -> R.string.cfg_fixed_display_mode, Preferences.fixedDisplayMode, screen -> modes((AppScreen) screen, true), canSwitch),
            row(screen -> R.string.cfg_forced_resolution, Preferences.forcedResolution, screen -> modes((AppScreen) screen, false), canSwitch),
            new MenuItem(false, PipLabel.INSTANCE, null, null, null, null, null, MainFlow.PIP_ENABLED, null, null, null, null,
                    PipAutoStartCheck.INSTANCE, null, null, null, false, null, false, false, false, 0)
        };
    }

    private static MenuItem row(kotlin.jvm.functions.Function1<Object, Object> title, Preferences setting,
            kotlin.jvm.functions.Function1<Object, Object> options, kotlin.jvm.functions.Function1<Object, Object> visible) {
        return new MenuItem(false, title, null, null, null, null, null, setting, null, options, null, null, visible, null,
                null, null, false, null, false, false, false, 0);
    }

    /** "W×H×rate" of each usable mode (or "W×H" of each size), after a blank entry that clears the setting. */
    private static Map<String, String> modes(AppScreen screen, boolean withRate) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("", screen.activity.getString(R.string.no));
        for (Object each : DisplayModes.getSupportedModes2(screen.activity)) {
            Display.Mode mode = (Display.Mode) each;
            String key = mode.getPhysicalWidth() + "\u00d7" + mode.getPhysicalHeight() + (withRate ? "\u00d7" + mode.getRefreshRate() : "");
            options.put(key, key);
        }
        return options;
    }
}

/*
 * Layers styles onto an Android theme: the base themeId first, then the current palette style,
 * then the normal and highlight palettes chosen in preferences. Each applyStyle call forces its
 * values, so a later layer overrides any attribute that an earlier layer set.
 */
package theme;

import android.content.res.Resources;

import java.util.Map;

import app.settings.PaletteStyle;
import app.settings.Preferences;

/**
 * The app theme: the base theme, then the stored style and palettes on top of it.
 */
public final class AppTheme {
    /**
     * The field is public and mutable, so the base style can be swapped before apply is called.
     */
    public static int themeId = bg.varnalan.tv.R.style.AppTheme;

    private AppTheme() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static void apply(Resources.Theme theme) {
            theme.applyStyle(themeId, true);
            PaletteStyle style = PaletteStyle.current();
            if (style != null) {
                theme.applyStyle(style.styleRes, true);
            }
            Map<?, ?> palettes = (Map<?, ?>) PaletteStyle.palettes.getValue();
            // A stored key with no matching palette skips that layer without an error.
            PaletteStyle.Companion.Palette normal = (PaletteStyle.Companion.Palette) palettes.get(Preferences.NORMAL_PALETTE.get(true));
            if (normal != null) {
                theme.applyStyle(normal.normalStyle, true);
            }
            PaletteStyle.Companion.Palette highlight = (PaletteStyle.Companion.Palette) palettes.get(Preferences.HIGHLIGHT_PALETTE.get(true));
            if (highlight != null) {
                theme.applyStyle(highlight.highlightStyle, true);
            }
        }
    }
}

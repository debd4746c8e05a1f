/*
 * Defines the app's colour styles and text palettes. The style list and palette map come from
 * createStyles and createPalettes through the styles and palettes fields. resolve compares each
 * style's key with the THEME_STYLE setting to pick a random style, and current does the same to
 * find the stored one.
 */
package app.settings;

import bg.varnalan.tv.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A colour style of the app (key stored in THEME_STYLE, name shown in the picker), and the text
 * palettes for normal and highlighted text.
 */
public final class PaletteStyle {
    public static final fa.d_2 styles = new fa.d_2(PaletteStyle::createStyles);
    public static final fa.d_2 palettes = new fa.d_2(PaletteStyle::createPalettes);
    /**
     * One generator shared by every resolve call.
     */
    private static final Random RANDOM = new Random();

    public final String key;
    public final String name;
    public final int styleRes;
    /** -1 dark, 0 medium, 1 light. */
    public final int brightness;

    public PaletteStyle(String key, String name, int styleRes, int brightness) {
        this.key = key;
        this.name = name;
        this.styleRes = styleRes;
        this.brightness = brightness;
    }

    /**
     * Keys here are the values THEME_STYLE holds. The list order is the order resolve and current
     * scan: two dark styles, one medium and one light.
     */
    private static List<PaletteStyle> createStyles() {
        List<PaletteStyle> list = new ArrayList<>();
        list.add(new PaletteStyle("night", "Night", R.style.Style_Night, -1));
        list.add(new PaletteStyle("graphite", "Graphite", R.style.Style_Graphite, -1));
        list.add(new PaletteStyle("ocean", "Ocean", R.style.Style_Ocean, 0));
        list.add(new PaletteStyle("paper", "Paper", R.style.Style_Paper, 1));
        return list;
    }

    /**
     * LinkedHashMap keeps Amber, Mint, Rose in insertion order for callers that iterate. Each
     * Palette pairs the normal and highlight style resources with an ARGB colour int.
     */
    private static Map<String, Companion.Palette> createPalettes() {
        Map<String, Companion.Palette> map = new LinkedHashMap<>();
        map.put("Amber", new Companion.Palette(R.style.Palette_Amber_Normal, R.style.Palette_Amber_Highlight, 0xFFFFB300));
        map.put("Mint", new Companion.Palette(R.style.Palette_Mint_Normal, R.style.Palette_Mint_Highlight, 0xFF26A69A));
        map.put("Rose", new Companion.Palette(R.style.Palette_Rose_Normal, R.style.Palette_Rose_Highlight, 0xFFEC407A));
        return map;
    }

    /**
     * Picks a random style of the given brightness (Integer.MIN_VALUE: any). With exceptCurrent
     * the stored style is left out when another one is available.
     */
    @SuppressWarnings("unchecked")
    public static PaletteStyle resolve(int brightness, boolean exceptCurrent) {
        List<PaletteStyle> candidates = new ArrayList<>();
        // Read once, so the removal below compares against a single value.
        String current = Preferences.THEME_STYLE.get(true);
        for (PaletteStyle style : (List<PaletteStyle>) styles.getValue()) {
            if (brightness == Integer.MIN_VALUE || style.brightness == brightness) {
                candidates.add(style);
            }
        }
        // Example: brightness -1 with current "night" gives night and graphite, and then only
        // graphite remains. Brightness 1 with current "paper" has one candidate, so paper stays
        // and can be returned.
        if (exceptCurrent && candidates.size() > 1) {
            candidates.removeIf(style -> style.key.equals(current));
        }
        // Null when no style has the brightness, for instance 2.
        return candidates.isEmpty() ? null : candidates.get(RANDOM.nextInt(candidates.size()));
    }

    /** The stored style, or null when none is stored or it is unknown. */
    @SuppressWarnings("unchecked")
    public static PaletteStyle current() {
        String key = Preferences.THEME_STYLE.get(true);
        for (PaletteStyle style : (List<PaletteStyle>) styles.getValue()) {
            // A null stored key matches no style, since equals(null) is false.
            if (style.key.equals(key)) {
                return style;
            }
        }
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public static final class Palette {
            public final int normalStyle;
            public final int highlightStyle;
            public final int color;

            public Palette(int normalStyle, int highlightStyle, int color) {
                this.normalStyle = normalStyle;
                this.highlightStyle = highlightStyle;
                this.color = color;
            }
        }
    }
}

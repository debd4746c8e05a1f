/*
 * Holds collections for programme details and parses comma-separated credit text that starts with
 * a given prefix into a set of names.
 */
package app.epg2;

import a0.t0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import app.core.LocaleHelper;

public final class StudioNameParser {
    public static final List STUDIO_SUFFIXES = Arrays.asList(
            "cinema",
            "film",
            "group",
            "pictures",
            "productions",
            "series",
            "studio");
    public final StringBuilder buffer = new StringBuilder(500);
    public final LinkedHashSet cast = new LinkedHashSet();
    public int count;
    public final ArrayList descriptions = new ArrayList();
    public final LinkedHashSet directors = new LinkedHashSet();
    public final LinkedHashSet genres = new LinkedHashSet();
    public final LinkedHashSet countries = new LinkedHashSet();
    public final ArrayList keywords = new ArrayList();
    public double rating;
    public final ArrayList tags = new ArrayList();
    public final ArrayList titles = new ArrayList();
    /**
     * Fixed once, when the instance is created.
     */
    public final boolean enabled = LocaleHelper.isSupported();

    /**
     * Returns false without touching set when set is null or the text lacks the prefix; otherwise
     * it returns true, even if no name was added.
     */
    public final boolean parseCreditList(String text, String prefix, LinkedHashSet set) {
        if (set == null) {
            return false;
        }
        if (!text.startsWith(prefix)) {
            return false;
        }
        String str = text.endsWith("\u2026") ? text.substring(0, text.length() - 1) : text;
        // Example: prefix "Cast: " and text "Cast: A, B и др…", split on ',' by B, lose the
        // ellipsis and then the suffix, and add "A" and "B".
        for (String part : (List<String>) t0_2.B(str.substring(prefix.length()), ',', this.tags)) {
            String trim = part.trim();
            if (trim.endsWith(" \u0438 \u0434\u0440")) { // " и др"
                // 5 and 9 are the lengths of the two suffixes, so only the suffix text is cut.
                trim = trim.substring(0, trim.length() - 5);
            }
            if (trim.endsWith(" \u0438 \u0434\u0440\u0443\u0433\u0438\u0435")) { // " и другие"
                trim = trim.substring(0, trim.length() - 9);
            }
            // Empty names are skipped, and repeats collapse because the LinkedHashSet keeps only
            // the first, in first-seen order.
            if (!trim.isEmpty()) {
                set.add(trim);
            }
        }
        return true;
    }
}

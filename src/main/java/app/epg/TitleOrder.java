package app.epg;

import java.text.Collator;

/** Alphabetical order of titles in the current locale, ignoring case; nulls last. */
public final class TitleOrder {
    private TitleOrder() {
    }

    public static int compare(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        Collator collator = Collator.getInstance();
        collator.setStrength(Collator.SECONDARY);
        return collator.compare(a, b);
    }
}

/*
 * Holds one parsed entry: a fixed position, a label, an enabled flag and two optional text fields;
 * first is fixed at construction and is true only for index 0.
 */
package app.model;

public final class ParsedItem {
    public final int index;
    public String label;
    public boolean enabled;
    public String extra;
    public String extraInfo;
    public final boolean first;

    /**
     * Leaves extra and extraInfo null.
     */
    public ParsedItem(int index, String label, boolean enabled, int mask) {
        // bit 4 of mask selects the default (false) for enabled
        this(index, label, (mask & 4) != 0 ? false : enabled, null, null);
    }

    public ParsedItem(int index, String label, boolean enabled, String str, String str2) {
        this.index = index;
        this.label = label;
        this.enabled = enabled;
        this.extra = str;
        this.extraInfo = str2;
        this.first = index == 0;
    }
}

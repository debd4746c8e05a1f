package e7;

import java.io.File;

/**
 * The EPG disk layout: one folder per channel file key under the root, one file per day named
 * "key.YMD", each date part one digit in radix a.
 */
public final class p_2 {
    public final int a;
    public final Object b;

    public p_2(int radix, File root) {
        this.a = radix;
        this.b = root;
    }

    /** The file key of a channel's EPG id: its hash as an unsigned number in the radix. */
    public String c(String epgId) {
        return Integer.toUnsignedString(epgId.hashCode(), a);
    }

    /** The day file of a channel; year, month and day are given as in the calendar. */
    public File dayFile(String epgId, int year, int month, int day) {
        String key = c(epgId);
        String ext = Integer.toString(year % 100 % a, a) + Integer.toString(month, a) + Integer.toString(day, a);
        return new File(new File((File) b, key.substring(0, Math.min(2, key.length()))), key + "." + ext);
    }
}

/*
 * Static helpers for a channel description, a label and a pattern check. The static block builds
 * five d_2 instances over supplier functions but keeps only the one over PatternSupplier, as
 * pattern. matchesPattern tests its input against that value and flips the shared flagged field on
 * each match.
 */
package app.background;

import app.text.StringDecoder;
import channel.ChannelGroup;
import fa.d_2;
import xa.i_2;

public final class NameSource {
    public static final d_2 pattern;
    /**
     * Starts false, is changed only by matchesPattern, and is shared by all callers.
     */
    public static boolean flagged;

    static {
        new d_2(WordListBuilder.INSTANCE);
        new d_2(SeededWordListBuilder.INSTANCE);
        new d_2(ShortWordListBuilder.INSTANCE);
        pattern = new d_2(PatternSupplier.INSTANCE);
        new d_2(TextSupplier.INSTANCE);
    }

    public static String describeChannel(ChannelGroup channelGroup) {
        StringDecoder.decode(-7148124330293972480L);
        // Result is a decoded prefix followed by the group's sortOrder.
        return StringDecoder.decode(-7148124347473841664L) + channelGroup.sortOrder;
    }

    public static String getLabel() {
        StringDecoder.decode(-7148124231509724672L);
        return StringDecoder.decode(-7148124252984561152L);
    }

    public static boolean matchesPattern(String data) {
        StringDecoder.decode(-7148124420488285696L);
        // A match toggles the flag
        if (i_2.S(data, (String) pattern.getValue(), false)) {
            // Two matching calls in a row return flagged to the value it had before them.
            flagged = !flagged;
            return true;
        }
        // Without a match the input does not count as matching.
        return false;
    }
}

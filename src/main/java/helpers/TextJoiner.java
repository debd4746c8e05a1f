/*
 * Forwards join to StringUtils.surround, which puts the string between the two keys.
 */
package helpers;

import text.StringUtils;

public class TextJoiner {
    protected TextJoiner() {
    }

    public static String join(long prefixKey, String s, long suffixKey) {
        return StringUtils.surround(prefixKey, s, suffixKey);
    }
}

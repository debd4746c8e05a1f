/*
 * text.StringUtils under the encoding package name; it adds no members.
 */
package encoding;

public class EncodedConcat extends text.StringUtils {
    protected EncodedConcat() {
    }
}

/*
 * Subclass of strings.StringDecoder that adds no members.
 */
package codec;

public class KeyDecoder extends strings.StringDecoder {
}

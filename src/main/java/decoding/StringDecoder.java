/*
 * strings.StringDecoder under the decoding package name; it adds no members.
 */
package decoding;

public class StringDecoder extends strings.StringDecoder {
}

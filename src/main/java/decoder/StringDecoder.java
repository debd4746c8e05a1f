/*
 * strings.StringDecoder under the decoder package name; it adds no members.
 */
package decoder;

public class StringDecoder extends strings.StringDecoder {
}

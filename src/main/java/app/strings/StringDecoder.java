/*
 * Makes strings.StringDecoder reachable as app.strings.StringDecoder, adding no members.
 */
package app.strings;

public class StringDecoder extends strings.StringDecoder {
}

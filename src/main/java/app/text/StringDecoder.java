/*
 * Makes strings.StringDecoder reachable as app.text.StringDecoder, adding no members.
 */
package app.text;

public class StringDecoder extends strings.StringDecoder {
}

/*
 * Makes the members of strings.StringDecoder reachable under the u9 package.
 */
package u9;

public class StringDecoder extends strings.StringDecoder {
}

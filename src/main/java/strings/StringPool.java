/*
 * StringDecoder under another name; its static methods can be reached through it.
 */
package strings;

public class StringPool extends StringDecoder {
}

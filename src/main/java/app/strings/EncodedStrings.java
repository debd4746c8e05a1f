/*
 * Declares no members of its own; it offers strings.StringDecoder's inherited behaviour under this
 * package and name.
 */
package app.strings;

public class EncodedStrings extends strings.StringDecoder {
}

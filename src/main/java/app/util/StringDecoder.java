/*
 * Makes strings.StringDecoder reachable under the app.util package, adding no members.
 */
package app.util;

/**
 * Empty subclass; every member comes from strings.StringDecoder.
 */
public class StringDecoder extends strings.StringDecoder {
}

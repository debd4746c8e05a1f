/*
 * Gives JsonUtils a second name in the kc package.
 */
package kc;

public class JsonReaders extends JsonUtils {
}

/*
 * Exposes kc.JsonUtils in app.common with no members of its own.
 */
package app.common;

public class JsonHelper extends kc.JsonUtils {
}

/*
 * Makes kc.JsonUtils reachable from the json package.
 */
package json;

public class JsonUtils extends kc.JsonUtils {
}

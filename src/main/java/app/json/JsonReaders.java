/*
 * Names kc.JsonUtils in this package without adding any members.
 */
package app.json;

public class JsonReaders extends kc.JsonUtils {
}

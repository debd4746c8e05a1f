/*
 * Another subclass of kc.JsonUtils in app.common, adding nothing.
 */
package app.common;

public class JsonHelpers extends kc.JsonUtils {
}

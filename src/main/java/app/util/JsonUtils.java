/*
 * Makes kc.JsonUtils reachable as app.util.JsonUtils, adding no members.
 */
package app.util;

/**
 * Empty subclass; every member comes from kc.JsonUtils.
 */
public class JsonUtils extends kc.JsonUtils {
}

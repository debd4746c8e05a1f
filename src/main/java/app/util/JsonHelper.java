/*
 * Makes kc.JsonUtils reachable as app.util.JsonHelper, adding no members.
 */
package app.util;

/**
 * Empty subclass; every member comes from kc.JsonUtils.
 */
public class JsonHelper extends kc.JsonUtils {
}

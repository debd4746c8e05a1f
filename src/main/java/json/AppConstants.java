/*
 * Makes app.common.AppConstants reachable from the json package.
 */
package json;

public class AppConstants extends app.common.AppConstants {
}

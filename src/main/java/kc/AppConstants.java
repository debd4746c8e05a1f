/*
 * Makes app.common.AppConstants reachable from the kc package.
 */
package kc;

public class AppConstants extends app.common.AppConstants {
}

/*
 * Exposes the members of app.common.AppConstants under the tools package.
 */
package tools;

public class AppConstants extends app.common.AppConstants {
}

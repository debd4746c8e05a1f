/*
 * Exposes the members of app.common.AppConstants under the time package.
 */
package time;

public class AppConstants extends app.common.AppConstants {
}

/*
 * app.common.AppConstants under the diagnostics name; it adds no members.
 */
package diagnostics;

public class Diagnostics extends app.common.AppConstants {
}

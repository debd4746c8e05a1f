/*
 * Adds nothing to app.common.AppConstants; it only republishes that class under app.runtime.
 */
package app.runtime;

public class AppConstants extends app.common.AppConstants {
}

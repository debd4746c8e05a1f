/*
 * Makes app.common.AppConstants reachable under the name AppUtils, adding no members.
 */
package app.util;

/**
 * Empty subclass; every member comes from app.common.AppConstants.
 */
public class AppUtils extends app.common.AppConstants {
}

package app.core;

/** The main-thread posting helpers under the name the letter search uses; see AppConstants. */
public class UiThread extends app.common.AppConstants {
}

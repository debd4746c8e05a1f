/*
 * Exposes app.util.ItemHelper in the app.codec package, adding no members.
 */
package app.codec;

public class ItemHelper extends app.util.ItemHelper {
}

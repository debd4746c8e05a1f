/*
 * Makes app.util.ItemHelper reachable under the strings package, adding nothing to it.
 */
package strings;

public class Decoder extends app.util.ItemHelper {
}

/*
 * Extends app.internal.Set2 under this package, adding nothing.
 */
package lambdas;

public class Set2 extends app.internal.Set2 {
}

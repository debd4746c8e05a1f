/*
 * An empty final class with no members of its own.
 */
package l0;

public final class s0_2 {
}

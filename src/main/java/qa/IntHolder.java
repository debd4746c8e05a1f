/*
 * A mutable int box whose value field several pieces of code can share and update.
 */
package qa;

public final class IntHolder {
    public int value;
}

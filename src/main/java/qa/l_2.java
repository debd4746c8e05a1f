/*
 * A mutable boolean box whose field i several pieces of code can share.
 */
package qa;

public final class l_2 {
    public boolean i;
}

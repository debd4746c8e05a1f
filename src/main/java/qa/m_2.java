/*
 * A mutable int box whose field i several pieces of code can share.
 */
package qa;

public final class m_2 {
    public int i;
}

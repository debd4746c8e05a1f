/*
 * Serializable base that fixes a function's parameter count at construction and shows it in
 * toString, for example Name(arity=2).
 */
package qa;

import java.io.Serializable;

public abstract class h_2 implements Serializable {
    private final int arity;

    public h_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return getClass().getName() + "(arity=" + arity + ")";
    }
}

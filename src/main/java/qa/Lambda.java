/*
 * Base for function objects, passing their parameter count on to h_2.
 */
package qa;

public abstract class Lambda extends h_2 {
    public Lambda(int arity) {
        super(arity);
    }
}

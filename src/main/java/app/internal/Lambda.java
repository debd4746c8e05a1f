/*
 * Base for function objects; it passes the arity to qa.Lambda unchanged.
 */
package app.internal;

public abstract class Lambda extends qa.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}

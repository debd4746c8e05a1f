/*
 * Abstract base for function objects of a given arity, built on qa.Lambda.
 */
package internal;

public abstract class BaseLambda extends qa.Lambda {
    public BaseLambda(int arity) {
        super(arity);
    }
}

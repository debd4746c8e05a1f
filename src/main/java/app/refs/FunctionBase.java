/*
 * An abstract base that passes its arity straight up to qa.Lambda.
 */
package app.refs;

public abstract class FunctionBase extends qa.Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}

/*
 * Names pa.Function0 in this package without adding any members.
 */
package app.functions;

public interface Function0<R> extends pa.Function0<R> {
}

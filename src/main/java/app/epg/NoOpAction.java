/*
 * Shared zero-argument action whose k() does nothing and returns kotlin.Unit.
 */
package app.epg;

public final class NoOpAction extends qa.h_2 implements pa.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object k() {
        return kotlin.Unit.INSTANCE;
    }
}

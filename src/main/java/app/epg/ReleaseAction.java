/*
 * Shared one-argument action that calls release() on the EpgSourceRegistry.Listener it receives;
 * any other argument type throws ClassCastException.
 */
package app.epg;

public final class ReleaseAction extends qa.h_2 implements pa.l_2 {
    public static final ReleaseAction INSTANCE = new ReleaseAction();

    @Override
    public final Object b(Object o) {
        ((EpgSourceRegistry.Listener) o).release();
        return kotlin.Unit.INSTANCE;
    }

    public ReleaseAction() {
        super(1);
    }
}

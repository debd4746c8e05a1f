/*
 * A stateless zero-argument supplier shared through INSTANCE. Each call to k() returns whatever
 * androidx.lifecycle.c0_2.k() yields.
 */
package app.playlist;

public final class DefaultSupplier extends qa.h_2 implements pa.a_2 {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override // pa.a_2
    public final Object k() {
        return androidx.lifecycle.c0_2.k();
    }

    public DefaultSupplier() {
        super(0);
    }
}

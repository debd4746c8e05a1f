/*
 * Installs the given SSLContext's socket factory and trust manager on a builder of type
 * lb.s_2.a_2. invoke compares the new factory and manager with the builder's fields n and o,
 * clears field x when either differs, and then stores the factory, the manager and a value
 * obtained from it through tb.h_2.a.b.
 */
package app.core;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import androidx.lifecycle.c0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class SslConfigurer extends Lambda<Unit> implements Function1<lb.s_2.a_2, Unit> {
    public final SSLContext sslContext;
    public final TrustAllManager trustManager;

    public SslConfigurer(SSLContext sSLContext, TrustAllManager trustAllManager) {
        super(1);
        this.sslContext = sSLContext;
        this.trustManager = trustAllManager;
    }

    @Override
    public final Unit invoke(lb.s_2.a_2 builder) {
        StringDecoder.decode(-7148295330121895424L);
        SSLSocketFactory socketFactory = this.sslContext.getSocketFactory();
        StringDecoder.decode(-7148295338711830016L);
        TrustAllManager trustAllManager = this.trustManager;
        // Changing the socket factory or trust manager invalidates the cached state
        if (!c0_2.b(socketFactory, builder.n) || !c0_2.b(trustAllManager, builder.o)) {
            builder.x = null;
        }
        // The new values are assigned only after the comparison. If they were assigned first, the
        // comparison would always find them equal and x would never be cleared.
        builder.n = socketFactory;
        builder.t = tb.h_2.a.b(trustAllManager);
        builder.o = trustAllManager;
        return Unit.INSTANCE;
    }
}

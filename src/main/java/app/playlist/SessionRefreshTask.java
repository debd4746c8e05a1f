/*
 * Makes one PortalClient.connect call with the same argument shape as LoginAction but its own
 * decoded pair values. The reply is discarded, so nothing here reads or parses it.
 */
package app.playlist;

import u9.StringDecoder;

public final class SessionRefreshTask extends qa.h_2 implements pa.a_2 {
    public final PortalClient portalClient;

    public SessionRefreshTask(PortalClient portalClient) {
        super(0);
        this.portalClient = portalClient;
    }

    @Override
    public final Object k() {
        PortalClient portalClient = this.portalClient;
        PortalClient.connect(30, ga.u_2.O(new fa.b_2[]{new fa.b_2<>(StringDecoder.decode(-7148154111597202944L), StringDecoder.decode(-7148154133072039424L)), new fa.b_2<>(StringDecoder.decode(-7148154188906614272L), StringDecoder.decode(-7148154218971385344L))}), null, portalClient, false, false, false);
        return kotlin.Unit.INSTANCE;
    }
}

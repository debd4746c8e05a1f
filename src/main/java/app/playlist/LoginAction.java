/*
 * Sends one PortalClient.connect call with two pairs built from decoded strings, then processes
 * the reply step by step. A reply for which e0_2.E gives null is dropped. The rest goes through
 * e0_2.C and then e0_2.t with a decoded key, and a non-null result is handed to parseExpiry.
 */
package app.playlist;

import org.json.JSONObject;

import u9.StringDecoder;

public final class LoginAction extends qa.h_2 implements pa.a_2 {
    public final PortalClient portalClient;

    public LoginAction(PortalClient portalClient) {
        super(0);
        this.portalClient = portalClient;
    }

    @Override
    public final Object k() {
        String response = PortalClient.connect(30, ga.u_2.O(new fa.b_2[]{new fa.b_2<>(StringDecoder.decode(-7148153931208576512L), StringDecoder.decode(-7148153952683412992L)), new fa.b_2<>(StringDecoder.decode(-7148154008517987840L), StringDecoder.decode(-7148154038582758912L))}), null, this.portalClient, false, false, false);
        // A null at any step skips parseExpiry entirely.
        if (com.google.android.gms.internal.cast.e0_2.E(response) == null) {
            response = null;
        }
        JSONObject jSONObjectC = response != null ? com.google.android.gms.internal.cast.e0_2.C(response) : null;
        JSONObject jSONObjectT = jSONObjectC != null ? com.google.android.gms.internal.cast.e0_2.t(jSONObjectC, StringDecoder.decode(-7148154098712301056L)) : null;
        if (jSONObjectT != null) {
            this.portalClient.parseExpiry(jSONObjectT);
        }
        return kotlin.Unit.INSTANCE;
    }
}

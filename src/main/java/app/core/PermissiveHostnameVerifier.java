package app.core;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Accepts any host name. Installed only when the user allows bad SSL (TRUST_ALL_CERTIFICATES).
 */
public final class PermissiveHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}

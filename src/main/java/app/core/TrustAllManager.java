/*
 * Implements X509TrustManager by forwarding every call to the platform's default X509 trust
 * manager. That manager comes from TrustManagerFactory with the default algorithm, initialised
 * with a null KeyStore, which selects the system's default trust store. A rejection from it is
 * rethrown unchanged as a CertificateException, even though the overriding methods declare none.
 * Construction throws IllegalStateException if the factory cannot be created or offers no
 * X509TrustManager.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    /**
     * The field initializer runs once for each instance, so every new instance looks up the
     * platform manager again.
     */
    private final X509TrustManager platformManager = platformTrustManager();

    public TrustAllManager() {
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509Certificates, String s) {
        try {
            this.platformManager.checkClientTrusted(x509Certificates, s);
        } catch (CertificateException exception) {
            // rethrow lets the original CertificateException reach the caller without being
            // wrapped, so callers see the same exception type the platform manager threw.
            throw rethrow(exception);
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509Certificates, String s) {
        try {
            this.platformManager.checkServerTrusted(x509Certificates, s);
        } catch (CertificateException exception) {
            throw rethrow(exception);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return this.platformManager.getAcceptedIssuers();
    }

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory returns is used, and any others are ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException exception) {
            throw new IllegalStateException(exception);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable passes through as it is. The return type
        // exists only so that callers can write throw rethrow(...).
        throw (T) thrown;
    }
}

package tb;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;

/** The app's renamed platform helper, handing on to OkHttp's Platform. */
public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }

    public CertificateChainCleaner b(X509TrustManager trustManager) {
        return Platform.get().buildCertificateChainCleaner(trustManager);
    }
}

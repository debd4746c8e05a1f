package cert;

import okhttp3.internal.tls.TrustRootIndex;

/** OkHttp's trust root index under the name the certificate code uses: finds the signer of a certificate. */
public interface CertificateFinder extends TrustRootIndex {
}

/*
 * Indexes certificates by their subject principal so that, given a certificate, the candidates
 * named as its issuer can be found and checked against its signature. The constructor fills the
 * map once, and later calls only read it.
 */
package cert;

import androidx.lifecycle.c0_2;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateChainIndex implements CertificateFinder {
    /**
     * Keyed by subject principal despite the name. Each value is an insertion-ordered set, so a
     * certificate passed twice is stored once.
     */
    public final LinkedHashMap certsByIssuer;

    public CertificateChainIndex(X509Certificate... x509CertificateArr) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Set set = (Set) linkedHashMap.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
        this.certsByIssuer = linkedHashMap;
    }

    // Returns the indexed certificate whose key verifies the given certificate's signature.
    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        // An issuer principal names the subject of the certificate that signed it, so this picks
        // out only those candidates. No candidates gives null.
        Set candidates = (Set) this.certsByIssuer.get(x509Certificate.getIssuerX500Principal());
        Object obj = null;
        if (candidates == null) {
            return null;
        }
        for (Object candidate : candidates) {
            X509Certificate x509Certificate2 = (X509Certificate) candidate;
            try {
                // Candidates are tried in insertion order. Any exception from verify, such as a
                // wrong key, counts as a mismatch, and the first key that verifies wins.
                x509Certificate.verify(x509Certificate2.getPublicKey());
                obj = 1;
            } catch (Exception e) {
                obj = null;
            }
            if (obj != null) {
                return x509Certificate2;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || ((other instanceof CertificateChainIndex) && c0_2.b(((CertificateChainIndex) other).certsByIssuer, this.certsByIssuer));
    }

    @Override
    public final int hashCode() {
        return this.certsByIssuer.hashCode();
    }
}

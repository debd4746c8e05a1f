package xzcheck;

import java.security.NoSuchAlgorithmException;

/** SHA-256 from the security provider (org.tukaani.xz.check.SHA256). */
public class ProviderDigest extends Digest {
    public ProviderDigest() throws NoSuchAlgorithmException {
        super(new org.tukaani.xz.check.SHA256());
    }
}

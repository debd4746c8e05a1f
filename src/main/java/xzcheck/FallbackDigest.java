package xzcheck;

/** CRC32 check (org.tukaani.xz.check.CRC32), used when SHA-256 is not available. */
public class FallbackDigest extends Digest {
    public FallbackDigest() {
        super(new org.tukaani.xz.check.CRC32());
    }
}

package xzcheck;

import org.tukaani.xz.check.Check;

/** An XZ integrity check; hands on to org.tukaani.xz.check.Check. */
public class Digest {
    private final Check check;

    public Digest(Check check) {
        this.check = check;
    }

    public void update(byte[] buf, int off, int len) {
        check.update(buf, off, len);
    }

    public byte[] finish() {
        return check.finish();
    }
}

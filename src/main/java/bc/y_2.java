package bc;

import java.io.IOException;
import java.io.InputStream;

/** The app's XZ input stream; hands on to org.tukaani.xz.XZInputStream. */
public final class y_2 extends org.tukaani.xz.XZInputStream {
    public y_2(InputStream in) throws IOException {
        super(in);
    }
}

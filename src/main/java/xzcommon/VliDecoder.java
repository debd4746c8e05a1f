/*
 * Reads one XZ variable-length integer from the stream through DecoderUtil, passing on any
 * IOException it raises.
 */
package xzcommon;

import java.io.IOException;
import java.io.InputStream;

import org.tukaani.xz.common.DecoderUtil;

/** Reads an XZ variable-length integer (org.tukaani.xz.common.DecoderUtil). */
public class VliDecoder {
    public static long decode(InputStream in) throws IOException {
        return DecoderUtil.decodeVLI(in);
    }
}

/*
 * Writes a value as one XZ variable-length integer to the stream through EncoderUtil, passing on
 * any IOException.
 */
package xzcommon;

import java.io.IOException;
import java.io.OutputStream;

import org.tukaani.xz.common.EncoderUtil;

/** Writes an XZ variable-length integer (org.tukaani.xz.common.EncoderUtil). */
public class VliEncoder {
    public static void encode(OutputStream out, long value) throws IOException {
        EncoderUtil.encodeVLI(out, value);
    }
}

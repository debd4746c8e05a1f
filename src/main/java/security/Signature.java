package security;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

/** Checksum of the app's signing certificate digest joined to a text. */
public final class Signature {
    private Signature() {
    }

    public static int check(String signature, String text) {
        CRC32 crc = new CRC32();
        crc.update((signature + text).getBytes(StandardCharsets.UTF_8));
        return (int) crc.getValue();
    }
}

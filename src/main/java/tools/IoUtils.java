/*
 * Reads a Reader to its end in chunks of 8192 characters, appending each chunk to a builder. The
 * reader is left open for the caller to close.
 */
package tools;

import java.io.IOException;
import java.io.Reader;

/** Reader helpers. */
public final class IoUtils {
    private IoUtils() {
    }

    /** All remaining text of the reader. */
    public static String readText(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[8192];
        int n;
        while ((n = reader.read(buf)) != -1) {
            sb.append(buf, 0, n);
        }
        return sb.toString();
    }
}

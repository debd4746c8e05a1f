package lc;

import java.io.BufferedReader;
import java.util.Map;

/** The HTTP fetch object (net.UrlBuilder) under the name the playlist loaders use. */
public class HttpFetcher extends net.UrlBuilder {

    /** At most maxChars characters from the start of the body at url, or null when it cannot be read. */
    public static String fetchText(String url, Map headers, Object body, int maxChars, int mask) {
        try (BufferedReader reader = openReader(url, (mask & 2) == 0 ? headers : null, null, 0)) {
            char[] buf = new char[maxChars];
            int n = 0;
            int r;
            while (n < maxChars && (r = reader.read(buf, n, maxChars - n)) > 0) {
                n += r;
            }
            return new String(buf, 0, n);
        } catch (Exception e) {
            return null;
        }
    }
}

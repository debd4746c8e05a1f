package lc;

/** Another name of net.UrlBuilder. */
public class UrlBuilder extends net.UrlBuilder {

    /** A reader over the body at url, or null when it cannot be opened; the caller closes it. */
    public static java.io.BufferedReader openReader(String url, java.util.Map headers, Object body, int mask) {
        try {
            return net.UrlBuilder.openReader(url, headers, body, mask);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}

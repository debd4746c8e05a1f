package app.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Map;

import net.UrlBuilder;

/** HTTP reads for the provider engines, on the app's shared client (net.UrlBuilder). */
public final class HttpClient {
    public static final HttpClient INSTANCE = new HttpClient();

    public static final class Options {
        public final int retries;

        public Options(int retries, int mask) {
            this.retries = (mask & 1) != 0 ? 0 : retries;
        }
    }

    /** Hands a reader over the body at url to handler; a failure goes to onError when given, else it is thrown. */
    public static void fetch(String url, Map headers, boolean quiet, pa.l_2 onError, Object body, Object userAgent,
            kotlin.jvm.functions.Function1 handler, int mask) throws IOException {
        BufferedReader reader;
        try {
            reader = UrlBuilder.openReader(url, (mask & 2) != 0 ? null : headers, null, 0);
        } catch (IOException e) {
            if ((mask & 8) == 0 && onError != null) {
                onError.b(e);
                return;
            }
            throw e;
        }
        try (BufferedReader r = reader) {
            handler.invoke(r);
        }
    }

    public static BufferedReader openReader(String url, Map headers, Object body, int mask) throws IOException {
        return UrlBuilder.openReader(url, (mask & 2) != 0 ? null : headers, null, 0);
    }

    /** The text at url; tried again up to options.retries times when it fails. */
    public String download(String url, Options options) throws IOException {
        for (int attempt = 0; ; attempt++) {
            try {
                return UrlBuilder.INSTANCE.fetch(url, new UrlBuilder.Options(0, 0));
            } catch (IOException e) {
                if (attempt >= options.retries) {
                    throw e;
                }
            }
        }
    }
}

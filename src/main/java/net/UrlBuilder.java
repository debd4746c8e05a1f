/*
 * Sends HTTP requests through one lb.s_2 client obtained from client.getValue(), and builds URLs
 * through instances wrapping core.UriBuilder. buildRequest makes each OkHttp request with the
 * default User-Agent, the given headers and, for a RequestBody, a POST; text runs it on the
 * calling thread and gives the body as a string, or throws IOException on a non-2xx status. fetch,
 * buildWithParams and load turn that IOException into null, while openReader and the instance
 * fetch let it through. The mask arguments switch off inputs bit by bit, and each method reads its
 * own bits.
 */
package net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.FormBody;
import okhttp3.Request;

/** Fetches texts over HTTP with the app's client, User-Agent and install id. */
public class UrlBuilder {
    public static final UrlBuilder INSTANCE = new UrlBuilder();
    public static String clientId;
    /**
     * Run in list order on each builder the client lambda creates, so they can set the socket
     * factory or trust manager.
     */
    public static final List<Function1<lb.s_2.a_2, Unit>> sslConfigurers = new ArrayList<>();
    public static final Object defaultValue = null;
    /**
     * The platform's http.agent system property, or Mozilla/5.0 when it is unset.
     */
    public static final functions.Function0<String> defaultUserAgent = () -> System.getProperty("http.agent", "Mozilla/5.0");
    /**
     * Runs every configurer on a new builder, whose timeout stays 15 seconds unless one changes
     * it, then builds the client.
     */
    public static final fa.d_2<lb.s_2> client = new fa.d_2<>(() -> {
        lb.s_2.a_2 builder = new lb.s_2.a_2();
        for (Function1<lb.s_2.a_2, Unit> configurer : sslConfigurers) {
            configurer.invoke(builder);
        }
        return builder.a();
    });

    public static final Companion Companion = new Companion();
    private core.UriBuilder path;

    /** Starts a URL from base, to which path segments are added. */
    public static final class Companion {
        /**
         * Only a UrlBuilder made here has a path; INSTANCE and plain new instances hold null, so
         * addPathSegment and toUri need this first.
         */
        public UrlBuilder create(String base, boolean encodeSegments, Object query, int mask) {
            UrlBuilder builder = new UrlBuilder();
            builder.path = core.UriBuilder.Companion.create(base, encodeSegments, query, mask);
            return builder;
        }
    }

    public UrlBuilder addPathSegment(String segment, boolean encode) {
        path.addPathSegment(segment, encode);
        return this;
    }

    public android.net.Uri toUri() {
        return path.toUri();
    }

    @Override
    public String toString() {
        // Without a path it falls back to Object's text.
        return path != null ? path.toString() : super.toString();
    }

    /** The User-Agent to send: the given one, else the default. */
    public static String getLabel(Object userAgent, int mask) {
        // Mask bit 1 forces the default: getLabel("X", 1) ignores X, and getLabel(null, 0) also
        // gives the default.
        return (mask & 1) == 0 && userAgent != null ? userAgent.toString() : defaultUserAgent.invoke();
    }

    public static lb.u_2 buildRequest(String url, Map<String, String> headers, Object body) {
        // A User-Agent entry in headers later replaces this one, since header() replaces rather
        // than adds.
        Request.Builder b = new Request.Builder().url(url).header("User-Agent", getLabel(null, 1));
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getValue() != null) {
                    b.header(e.getKey(), e.getValue());
                }
            }
        }
        // Only an OkHttp RequestBody makes the request a POST; any other body, or null, leaves it
        // a GET.
        if (body instanceof okhttp3.RequestBody) {
            b.post((okhttp3.RequestBody) body);
        }
        return new lb.u_2(b.build());
    }

    private static String text(lb.u_2 request) throws IOException {
        lb.w_2 response = client.getValue().a(request).f();
        // The body is closed before throwing, e.g. a 404 with message Not Found becomes
        // IOException("404: Not Found").
        if (!response.a()) {
            response.close();
            throw new IOException(response.l + ": " + response.k);
        }
        // string() reads the whole body into memory; a response without a body gives null.
        return response.o != null ? response.o.string() : null;
    }

    /** The text at url, or null when it cannot be read. */
    public static String fetch(String url, Object headers, Object body, Object userAgent, int mask) {
        try {
            // Mask bit 2 drops the headers, bit 8 the user agent and bit 4 the body; headers must
            // be null or a Map.
            Map<String, String> map = (mask & 2) == 0 ? (Map<String, String>) headers : null;
            if ((mask & 8) == 0 && userAgent != null) {
                // Copies the map so adding User-Agent never changes the caller's map.
                map = map != null ? new HashMap<>(map) : new HashMap<>();
                map.put("User-Agent", getLabel(userAgent, 0));
            }
            return text(buildRequest(url, map, (mask & 4) == 0 ? body : null));
        } catch (IOException e) {
            return null;
        }
    }

    /** Posts params as a form and gives the answer's text, or null. */
    public static String buildWithParams(String url, Object headers, Object userAgent, Map params, boolean quiet, int mask) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Object o : params.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (e.getValue() != null) {
                    // Null values are left out, and keys and values go through String.valueOf,
                    // e.g. 5 becomes "5".
                    form.add(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
        }
        try {
            // Always a POST, since the form body is a RequestBody even with no params.
            return text(buildRequest(url, (mask & 2) == 0 ? (Map<String, String>) headers : null, form.build()));
        } catch (IOException e) {
            // quiet suppresses the error log, not the null result.
            if (!quiet) {
                app.common.AppConstants.logError(null, e);
            }
            return null;
        }
    }

    /** A reader over the body at url; the caller closes it. */
    public static BufferedReader openReader(String url, Map headers, Object body, int mask) throws IOException {
        // The body is not read here; the returned reader streams it as the caller reads.
        lb.w_2 response = client.getValue().a(buildRequest(url, (mask & 2) == 0 ? headers : null, null)).f();
        // A 2xx response without a body fails here too.
        if (!response.a() || response.o == null) {
            response.close();
            throw new IOException(response.l + ": " + response.k);
        }
        return new BufferedReader(new InputStreamReader(response.o.k().K(), StandardCharsets.UTF_8));
    }

    /** Reads the text at src and hands a reader over it to handler. */
    public static void load(String src, Object headers, boolean quiet, Object body, Object userAgent, Object cache,
            Function1 handler, int mask) {
        // Here bit 2 drops headers, bit 8 the body and bit 16 the user agent, unlike fetch's bits;
        // fetch gets mask 0 so it keeps whatever is passed.
        String text = fetch(src, (mask & 2) == 0 ? headers : null, (mask & 8) == 0 ? body : null,
                (mask & 16) == 0 ? userAgent : null, 0);
        // A failed fetch means handler is not called at all.
        if (text != null) {
            // The whole text is already in memory; the reader only walks it.
            handler.invoke(new BufferedReader(new StringReader(text)));
        }
    }

    public String fetch(String url, Options options) throws IOException {
        // A plain GET with the default User-Agent and no headers; failures throw IOException
        // instead of returning null.
        return text(buildRequest(url, null, null));
    }

    public static final class Options {
        /**
         * The retry count given at construction.
         */
        public final int retries;

        public Options(int retries, int mask) {
            this.retries = retries;
        }
    }
}

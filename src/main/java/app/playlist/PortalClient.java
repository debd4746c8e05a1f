package app.playlist;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.AppConstants;
import kotlin.jvm.functions.Function1;

/**
 * Talks to a MAC-portal (middleware) server: a handshake gives a session token, every request is a
 * GET of the portal endpoint with its parameters, sent with the device's MAC as a cookie.
 */
public final class PortalClient {
    // The portal's parameter and field names are hidden in the app: each is a placeholder made
    // from its constant's name.
    static final String HANDSHAKE = "handshake";
    public static final String WRAPPER = "wrapper";
    static final String TOKEN = "token";
    static final String DATA = "data";
    static final String TOTAL = "total";
    static final String PAGE_SIZE = "pageSize";
    static final String PAGE = "page";
    static final String EXPIRY = "expiry";
    static final String COMMAND_FIELD = "commandField";
    static final String SCREENSHOT_FIELD = "screenshotField";
    static final String MAC_COOKIE = "macCookie";

    public final String url;
    public final String mac;
    public final Map<String, String> extraParams;
    public String userAgent;
    public int timeoutSeconds = 15;
    public volatile String token;
    public String expiry;

    public PortalClient(String url, String mac, Map<String, String> extraParams) {
        this.url = url;
        this.mac = mac;
        this.extraParams = extraParams != null ? extraParams : new LinkedHashMap<>();
    }

    /** Gets a session token when there is none yet. */
    public synchronized void handshake() throws IOException {
        if (token != null) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put(HANDSHAKE, HANDSHAKE);
        JSONObject answer = parse(get(params, false));
        JSONObject js = answer != null ? answer.optJSONObject(WRAPPER) : null;
        token = js != null ? com.google.android.gms.internal.cast.e0_2.E(js.optString(TOKEN)) : null;
    }

    private static JSONObject parse(String text) {
        return text != null ? com.google.android.gms.internal.cast.e0_2.C(text) : null;
    }

    /** Reads the account's expiry from the profile or account object of the portal. */
    public void parseExpiry(JSONObject info) {
        String value = com.google.android.gms.internal.cast.e0_2.E(info.optString(EXPIRY));
        if (value != null) {
            this.expiry = value;
        }
    }

    private String get(Map<String, ?> params, boolean authorized) throws IOException {
        StringBuilder sb = new StringBuilder(url);
        char sep = url.indexOf('?') >= 0 ? '&' : '?';
        Map<String, Object> all = new LinkedHashMap<>(extraParams);
        all.putAll(params);
        for (Map.Entry<String, Object> e : all.entrySet()) {
            if (e.getValue() == null) {
                continue;
            }
            sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            sep = '&';
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
        conn.setConnectTimeout(timeoutSeconds * 1000);
        conn.setReadTimeout(timeoutSeconds * 1000);
        if (userAgent != null) {
            conn.setRequestProperty("User-Agent", userAgent);
        }
        if (mac != null) {
            conn.setRequestProperty("Cookie", MAC_COOKIE + "=" + URLEncoder.encode(mac, "UTF-8"));
        }
        if (authorized && token != null) {
            conn.setRequestProperty("Authorization", "Bearer " + token);
        }
        try {
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN) {
                token = null;
            }
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in == null) {
                return null;
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                StringBuilder out = new StringBuilder();
                char[] buf = new char[8192];
                int n;
                while ((n = reader.read(buf)) > 0) {
                    out.append(buf, 0, n);
                }
                return out.toString();
            }
        } finally {
            conn.disconnect();
        }
    }

    /**
     * One request after the handshake. The bits of mask mark the arguments after params left at
     * their defaults; "retry" (the last flag, true by default) repeats the request once with a
     * fresh token when the session was refused. Failures are logged and give null.
     */
    public static String connect(int mask, Map params, Object body, PortalClient client, boolean quiet, boolean noAuth,
            boolean retry) {
        if ((mask & 16) != 0) {
            retry = true;
        }
        try {
            if (!noAuth) {
                client.handshake();
            }
            String answer = client.get(params, !noAuth);
            if (retry && !noAuth && client.token == null) {
                client.handshake();
                answer = client.get(params, true);
            }
            return answer;
        } catch (Exception e) {
            if (!quiet) {
                AppConstants.logError(null, e);
            }
            return null;
        }
    }

    public static String fetch(int mask, Map params, Object body, PortalClient client, boolean quiet, boolean noAuth,
            boolean retry) {
        return connect(mask, params, body, client, quiet, noAuth, retry);
    }

    /** Sends the request and hands the answer's text to reader (nothing when the request failed). */
    public static void sendRequestDefault(Map params, Function1<? super Reader, ?> reader, PortalClient client) {
        String answer = connect(30, params, null, client, false, false, false);
        if (answer != null) {
            new ReaderConsumer(pa.l_2.of(reader)).b(new StringReader(answer));
        }
    }

    /** Sends the request and hands the answer's wrapped object to callback. */
    public static void connectWithHandler(Map params, Function1<? super JSONObject, ?> callback, PortalClient client) {
        JSONObject answer = parse(connect(30, params, null, client, false, false, false));
        JSONObject js = answer != null ? answer.optJSONObject(WRAPPER) : null;
        if (js != null) {
            callback.invoke(js);
        }
    }

    /**
     * Reads a paged list: page 0 walks every page from the first, any other page reads that one
     * only. Each page's data array goes to onPage.
     */
    public static void fetchPagedItems(PortalClient client, Map params, Function1<? super JSONArray, ?> onPage, int page,
            boolean quiet, int mask) {
        int current = page > 0 ? page : 1;
        while (true) {
            Map<String, Object> query = new LinkedHashMap<>(params);
            query.put(PAGE, String.valueOf(current));
            JSONObject answer = parse(connect(30, query, null, client, quiet, false, false));
            JSONObject js = answer != null ? answer.optJSONObject(WRAPPER) : null;
            JSONArray data = js != null ? js.optJSONArray(DATA) : null;
            if (data == null || data.length() == 0) {
                return;
            }
            onPage.invoke(data);
            int total = js.optInt(TOTAL, 0);
            int size = js.optInt(PAGE_SIZE, data.length());
            if (page > 0 || size <= 0 || current * size >= total) {
                return;
            }
            current++;
        }
    }
}

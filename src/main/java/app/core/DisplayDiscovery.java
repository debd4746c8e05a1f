package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the display discovery library's device side: the displays a scan found (none here,
 * see scanner.Scanner), a display's name and address, and the requests the app sends to one.
 */
public final class DisplayDiscovery {
    private DisplayDiscovery() {
    }

    /** Gets the displays one scan found. */
    public interface Listener extends Scan.Callback {
        void onDevicesFound(CopyOnWriteArrayList values);

        @Override
        default void onFinished(CopyOnWriteArrayList<Scan.Item> items) {
            onDevicesFound(items);
        }
    }

    /** A display's name and address. */
    public static final class Info {
        public final String name;
        public final String address;

        public Info(String name, String address) {
            this.name = name;
            this.address = address;
        }

        public String getName() {
            return name;
        }
    }

    /** Sends requests to a display: the parameters go in the query, the answer is a JSON object. */
    public static final class Client {
        public final String address;

        public Client(String address) {
            this.address = address;
        }

        public Map<String, Object> query(Map<String, String> params, boolean post) throws IOException {
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
            }
            HttpURLConnection c = (HttpURLConnection) new URL(post || query.length() == 0 ? address : address + "?" + query).openConnection();
            try {
                if (post) {
                    c.setDoOutput(true);
                    c.getOutputStream().write(query.toString().getBytes(StandardCharsets.UTF_8));
                }
                if (c.getResponseCode() >= 400) {
                    throw new IOException(c.getResponseCode() + " " + c.getResponseMessage());
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                String body = out.toString("UTF-8").trim();
                Map<String, Object> answer = new LinkedHashMap<>();
                if (!body.isEmpty()) {
                    JSONObject json = new JSONObject(body);
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        answer.put(key, json.opt(key));
                    }
                }
                return answer;
            } catch (JSONException e) {
                throw new IOException(e);
            } finally {
                c.disconnect();
            }
        }
    }

    /** A display found on the network. */
    public static final class Device implements Scan.Item {
        public final Info info;
        public final Client client;

        public Device(Info info) {
            this.info = info;
            this.client = new Client(info.address);
        }

        /** Asks the display to play url under title in the given mode: null when it accepted, else the error. */
        public String launch(String mode, String url, String title) {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("mode", mode);
            params.put("url", url);
            params.put("title", title);
            try {
                client.query(params, true);
                return null;
            } catch (IOException e) {
                return String.valueOf(e.getMessage());
            }
        }
    }
}

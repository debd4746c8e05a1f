package app.core;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A log sink: keeps the last records in memory and, when a server URL is given, posts each record
 * to it as plain text on a background thread. With an empty URL nothing leaves the device.
 */
public final class RemoteLogSink implements Function1<String, Unit> {
    public static final int MAX_RECORDS = 50;
    public final String url;
    public final ArrayDeque<String> records = new ArrayDeque<>();

    private RemoteLogSink(String url) {
        this.url = url;
    }

    public static RemoteLogSink create(String url) {
        return new RemoteLogSink(url == null ? "" : url);
    }

    @Override
    public Unit invoke(String record) {
        synchronized (records) {
            if (records.size() >= MAX_RECORDS) {
                records.removeFirst();
            }
            records.addLast(record);
        }
        if (!url.isEmpty()) {
            new Thread(() -> post(record)).start();
        }
        return Unit.INSTANCE;
    }

    private void post(String record) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(record.getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
        } catch (Exception e) {
            // the record stays in the in-memory list
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

package net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Opens a playlist for reading: local files directly, everything else over HTTP with headers. */
public final class HttpLoader {
    private HttpLoader() {
    }

    /**
     * Files missing on disk throw FileNotFoundException; headers and mask play no part for local
     * paths.
     */
    public static BufferedReader openReader(String url, Map headers, Integer timeoutSeconds, int mask) throws IOException {
        if (url.startsWith("file://") || url.startsWith("/")) {
            String path = url.startsWith("file://") ? url.substring(7) : url;
            return new BufferedReader(new InputStreamReader(new java.io.FileInputStream(path), StandardCharsets.UTF_8));
        }
        // Mask bit 2 drops the headers and is passed on as mask 2.
        return UrlBuilder.openReader(url, (mask & 2) == 0 ? headers : null, null, (mask & 2) != 0 ? 2 : 0);
    }
}

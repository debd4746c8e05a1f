/*
 * Wraps an OkHttp response body: k().K() gives its byte stream, string() reads all of it as text,
 * and close() releases it; OkHttp lets a body be consumed only once, so use one of these only.
 */
package lb;

import java.io.InputStream;

/** The app's renamed response body; k().K() is its byte stream. */
public final class y_2 implements java.io.Closeable {
    public final okhttp3.ResponseBody body;

    public y_2(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public Source k() {
        return new Source();
    }

    public String string() throws java.io.IOException {
        return body.string();
    }

    @Override
    public void close() {
        // w_2.close calls this to release the response's connection.
        body.close();
    }

    public final class Source {
        public InputStream K() {
            return body.byteStream();
        }
    }
}

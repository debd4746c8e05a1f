package lb;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/** The app's renamed HTTP client, handing on to OkHttp's client. */
public final class s_2 {
    public final OkHttpClient client;

    public s_2(a_2 builder) {
        OkHttpClient.Builder b = new OkHttpClient.Builder()
                .connectTimeout(builder.timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(builder.timeoutSeconds, TimeUnit.SECONDS);
        if (builder.n != null && builder.o != null) {
            b.sslSocketFactory(builder.n, builder.o);
        }
        this.client = b.build();
    }

    /** newCall */
    public b_2 a(u_2 request) {
        return new b_2(client.newCall(request.request));
    }

    /** A prepared call; f() executes it. */
    public static final class b_2 {
        private final okhttp3.Call call;

        b_2(okhttp3.Call call) {
            this.call = call;
        }

        public w_2 f() throws IOException {
            return new w_2(call.execute());
        }
    }

    /** The client's builder: socket factory, trust manager, chain cleaner and route cache. */
    public static final class a_2 {
        public SSLSocketFactory n;
        public X509TrustManager o;
        public Object t;
        public Object x;
        public int timeoutSeconds = 15;

        public s_2 a() {
            return new s_2(this);
        }
    }
}

package lb;

/** The app's renamed HTTP request, holding OkHttp's request. */
public final class u_2 {
    public final okhttp3.Request request;

    public u_2(okhttp3.Request request) {
        this.request = request;
    }
}

package lb;

/** The app's renamed HTTP response: a() isSuccessful, o body, k message, l code. */
public final class w_2 {
    public final okhttp3.Response response;
    public final y_2 o;
    public final String k;
    public final int l;

    public w_2(okhttp3.Response response) {
        this.response = response;
        this.o = response.body() != null ? new y_2(response.body()) : null;
        this.k = response.message();
        this.l = response.code();
    }

    public boolean a() {
        return response.isSuccessful();
    }

    /** Releases the connection by closing the body, when there is one. */
    public void close() {
        if (o != null) {
            o.close();
        }
    }
}

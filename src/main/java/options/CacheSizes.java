package options;

/** The network cache choices for LibVLC, in milliseconds; the buffer-size setting indexes them. */
public final class CacheSizes {
    public static final int[] values = {300, 1000, 1500, 3000, 5000, 10000, 20000};

    private CacheSizes() {
    }
}

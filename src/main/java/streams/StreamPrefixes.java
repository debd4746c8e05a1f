package streams;

/** Line starts that mark a stream address in a playlist. */
public final class StreamPrefixes {
    public static final String[] PREFIXES = {"http://", "https://", "rtmp://", "rtsp://", "rtp://", "udp://", "mms://", "file://", "/"};

    private StreamPrefixes() {
    }
}

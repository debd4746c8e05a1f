package transcoding;

/** Picks the image transcoder for a format; none is set up, so images pass unchanged. */
public final class TranscoderFactory {
}

package app.codec;

/** Hex digits, as bytes. */
public final class Hex {
    public static final byte[] table = "0123456789abcdef".getBytes();

    private Hex() {
    }
}

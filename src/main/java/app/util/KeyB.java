package app.util;

/** Key material of the account store's outer encryption layer. The key is not part of this source. */
public final class KeyB extends Crypto.Key {
    public static final KeyB INSTANCE = new KeyB();
    public static byte[] material;

    @Override
    public final byte[] material() {
        return material;
    }
}

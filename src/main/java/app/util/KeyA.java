package app.util;

/** Key material of the account store's inner encryption layer. The key is not part of this source. */
public final class KeyA extends Crypto.Key {
    public static final KeyA INSTANCE = new KeyA();
    public static byte[] material;

    @Override
    public final byte[] material() {
        return material;
    }
}

package app.util;

/**
 * Key material of the account store's inner encryption layer, made once per installation and kept in
 * the app's private settings. The key is not part of this source.
 */
public final class KeyA extends Crypto.Key {
    public static final KeyA INSTANCE = new KeyA();
    @Override
    public final byte[] material() {
        return stored("KeyA");
    }
}

package app.util;

/**
 * Key material of the account store's outer encryption layer, made once per installation and kept in
 * the app's private settings. The key is not part of this source.
 */
public final class KeyB extends Crypto.Key {
    public static final KeyB INSTANCE = new KeyB();
    @Override
    public final byte[] material() {
        return stored("KeyB");
    }
}

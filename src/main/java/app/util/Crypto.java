package app.util;

import android.content.SharedPreferences;
import android.util.Base64;

import app.storage.SettingsStore;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CBC with a random IV written before the cipher text. The key material comes from the key
 * holder; decryption answers null when it fails (wrong or missing key, damaged data).
 */
public final class Crypto {
    private static final String CIPHER = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    /** Holds the key material for one layer of encryption. */
    public abstract static class Key {
        public abstract byte[] material();

        /** 16 random bytes made on first use and kept under name in the app's private settings. */
        protected static synchronized byte[] stored(String name) {
            SharedPreferences prefs = SettingsStore.prefs();
            String value = prefs.getString(name, null);
            if (value == null) {
                byte[] key = new byte[16];
                new SecureRandom().nextBytes(key);
                value = Base64.encodeToString(key, Base64.NO_WRAP);
                prefs.edit().putString(name, value).commit();
            }
            return Base64.decode(value, Base64.NO_WRAP);
        }
    }

    private Crypto() {
    }

    public static byte[] encrypt(Key key, byte[] data) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.material(), "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(data);
            byte[] out = new byte[IV_LENGTH + body.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(body, 0, out, IV_LENGTH, body.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] decrypt(Key key, byte[] data) {
        try {
            if (data == null || data.length <= IV_LENGTH) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.material(), "AES"),
                    new IvParameterSpec(data, 0, IV_LENGTH));
            return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }
}

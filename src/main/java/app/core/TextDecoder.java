/*
 * Tries a strict Base64 decode followed by a strict UTF-8 decode. The input comes back unchanged
 * when it does not look like Base64 or when its bytes are not valid UTF-8.
 */
package app.core;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/** Providers send some texts Base64-encoded: such a text is decoded, any other comes back as it is. */
public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(String text) {
        // The length must be a multiple of four, with only the standard alphabet and at most two
        // trailing '='; "abc" fails the length check and "ab-c" fails the pattern.
        if (text == null || text.isEmpty() || text.length() % 4 != 0 || !text.matches("[A-Za-z0-9+/]+={0,2}")) {
            return text;
        }
        try {
            byte[] bytes = Base64.decode(text, Base64.DEFAULT);
            // REPORT makes bad bytes throw instead of becoming replacement characters. Example:
            // "test" is valid Base64 for the bytes B5 EB 2D, which start with a continuation byte,
            // so "test" comes back as it is.
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
        } catch (IllegalArgumentException | CharacterCodingException e) {
            return text;
        }
    }
}

package formats;

import java.util.List;

/** Recognises image formats from their first bytes. */
public final class FormatChecker {
    public static FormatChecker sharedInstance;

    /** Bytes needed to tell the built-in formats apart. */
    public static final int DEFAULT_HEADER_LENGTH = 21;

    public List<Checker> customCheckers;
    public int headerLength = DEFAULT_HEADER_LENGTH;

    /** The header length becomes the largest of the default and every custom checker's. */
    public void updateHeaderLength() {
        int length = DEFAULT_HEADER_LENGTH;
        if (customCheckers != null) {
            for (Checker checker : customCheckers) {
                length = Math.max(length, checker.getHeaderSize());
            }
        }
        headerLength = length;
    }

    public interface Checker {
        int getHeaderSize();
    }
}

/*
 * Signals corrupt XZ compressed data, with either a fixed default message or one supplied by the
 * caller.
 */
package xzio;

/** Corrupt XZ input, as org.tukaani.xz.CorruptedInputException. */
public class CorruptInputException extends XzStreamException {
    public CorruptInputException() {
        super("Compressed data is corrupt");
    }

    public CorruptInputException(String message) {
        super(message);
    }
}

package xzio;

/** The XZ stream error; hands on to org.tukaani.xz.XZIOException. */
public class XzStreamException extends org.tukaani.xz.XZIOException {
    public XzStreamException() {
    }

    public XzStreamException(String message) {
        super(message);
    }
}

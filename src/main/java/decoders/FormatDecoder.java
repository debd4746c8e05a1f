package decoders;

/** Decodes one image format. */
public interface FormatDecoder {
}

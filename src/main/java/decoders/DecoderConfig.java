package decoders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import formats.FormatChecker;

/** Custom decoders per image format, and the checkers that recognise those formats. */
public final class DecoderConfig {
    public final HashMap<Object, FormatDecoder> customDecoders = new HashMap<>();
    public final List<FormatChecker.Checker> formatCheckers = new ArrayList<>();
}

package animated;

import decoders.FormatDecoder;

/** Decoders for animated image formats. */
public interface AnimatedFactory {
    FormatDecoder getPrimaryDecoder();

    FormatDecoder getSecondaryDecoder();
}

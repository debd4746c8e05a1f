package decoders;

import com.facebook.imagepipeline.platform.d_2;

import java.util.Map;

/** Picks the decoder for an image: a custom one for its format, the animated ones, else the platform's. */
public final class CompositeDecoder {
    public final FormatDecoder primaryDecoder;
    public final FormatDecoder secondaryDecoder;
    public final d_2 platformDecoder;
    public final Map<Object, FormatDecoder> customDecoders;

    public CompositeDecoder(FormatDecoder primaryDecoder, FormatDecoder secondaryDecoder, d_2 platformDecoder,
            Map<Object, FormatDecoder> customDecoders) {
        this.primaryDecoder = primaryDecoder;
        this.secondaryDecoder = secondaryDecoder;
        this.platformDecoder = platformDecoder;
        this.customDecoders = customDecoders;
    }
}

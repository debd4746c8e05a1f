/*
 * Holds what is needed to chain producers into a sequence for one image request. Every field is
 * final and set in the constructor. The network fetcher, handoff queue, transcoder factory and the
 * resize, downsample and prepare flags decide how a request is chained.
 */
package imaging;

import android.content.ContentResolver;

import com.facebook.imagepipeline.producers.h1_2;
import com.facebook.imagepipeline.producers.z;

import transcoding.TranscoderFactory;

/** Chains the producers that fetch, decode and cache one image request. */
public final class SequenceBuilder {
    public final ContentResolver contentResolver;
    public final ProducerBuilder producerBuilder;
    public final z networkFetcher;
    /**
     * Kept apart from downsampleEnabled, so resizing for network images is set on its own.
     */
    public final boolean resizeForNetwork;
    public final h1_2 handoffQueue;
    public final boolean downsampleEnabled;
    public final boolean prepareEnabled;
    public final TranscoderFactory transcoderFactory;

    /**
     * Stores each argument as given, with no checks for null.
     */
    public SequenceBuilder(ContentResolver contentResolver, ProducerBuilder producerBuilder, z networkFetcher,
            boolean resizeForNetwork, h1_2 handoffQueue, boolean downsampleEnabled, boolean prepareEnabled,
            TranscoderFactory transcoderFactory) {
        this.contentResolver = contentResolver;
        this.producerBuilder = producerBuilder;
        this.networkFetcher = networkFetcher;
        this.resizeForNetwork = resizeForNetwork;
        this.handoffQueue = handoffQueue;
        this.downsampleEnabled = downsampleEnabled;
        this.prepareEnabled = prepareEnabled;
        this.transcoderFactory = transcoderFactory;
    }
}

/*
 * Gathers every input the image pipeline is built from into one object with final fields.
 * PipelineFactory reads cacheDir from it to place its two disk caches. The nested PrefetchSupplier
 * lets prefetching be switched on or off while the app runs instead of fixing it at build time.
 */
package imaging;

import android.content.Context;

import com.facebook.imagepipeline.producers.z;

import java.io.File;
import java.util.Set;

import caches.KeyFactory;
import decoders.DecoderConfig;
import decoders.ProgressiveConfig;
import pools.PoolFactory;

/** Everything the image pipeline is built from. */
public final class PipelineConfig {
    public final Context context;
    /**
     * PipelineFactory creates the folders image_cache and image_small_cache under this directory.
     */
    public final File cacheDir;
    public final PipelineExperiments experiments;
    public final PoolFactory poolFactory;
    public final DecoderConfig decoderConfig;
    public final ProgressiveConfig progressiveConfig;
    /**
     * These three flags are copied unchanged into later builders and are not read here.
     */
    public final boolean downsampleEnabled;
    public final boolean resizeEnabled;
    public final boolean prepareEnabled;
    public final ExecutorSource executorSource;
    public final KeyFactory keyFactory;
    public final z networkFetcher;
    /**
     * Both listener sets are kept by reference, not copied.
     */
    public final Set<Object> requestListeners;
    public final Set<Object> extraListeners;
    public final PrefetchSupplier prefetchSupplier;

    /**
     * Stores all fifteen arguments as given, with no null checks or defaults, so every caller must
     * supply each value itself.
     */
    public PipelineConfig(Context context, File cacheDir, PipelineExperiments experiments, PoolFactory poolFactory,
            DecoderConfig decoderConfig, ProgressiveConfig progressiveConfig, boolean downsampleEnabled,
            boolean resizeEnabled, boolean prepareEnabled, ExecutorSource executorSource, KeyFactory keyFactory,
            z networkFetcher, Set<Object> requestListeners, Set<Object> extraListeners,
            PrefetchSupplier prefetchSupplier) {
        this.context = context;
        this.cacheDir = cacheDir;
        this.experiments = experiments;
        this.poolFactory = poolFactory;
        this.decoderConfig = decoderConfig;
        this.progressiveConfig = progressiveConfig;
        this.downsampleEnabled = downsampleEnabled;
        this.resizeEnabled = resizeEnabled;
        this.prepareEnabled = prepareEnabled;
        this.executorSource = executorSource;
        this.keyFactory = keyFactory;
        this.networkFetcher = networkFetcher;
        this.requestListeners = requestListeners;
        this.extraListeners = extraListeners;
        this.prefetchSupplier = prefetchSupplier;
    }

    /** Says whether prefetching is currently allowed. */
    public interface PrefetchSupplier {
        /**
         * True when prefetching may go ahead at the moment of the call.
         */
        boolean get();
    }
}

/*
 * Builds the image pipeline on first use and then empties its two disk caches. Each dependency
 * lives in a field of the shared PipelineFactory and is created only while that field is null. The
 * order is byte pool, image decoder, bitmap creator, producer builder, transcoder factory,
 * sequence builder, then pipeline. Later parts read earlier ones back from those fields, so the
 * order must hold. Once the pipeline field is set, later calls go straight to clearing the caches.
 */
package app.background;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;

import imaging.PipelineConfig.PrefetchSupplier;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class ImagePipelineInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ImagePipelineInitializer INSTANCE = new ImagePipelineInitializer();

    public ImagePipelineInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        imaging.PipelineFactory factory = imaging.PipelineFactory.instance;
        // factory is dereferenced right below, so it must be set before this action runs.
        common.Checks.checkNotNull(factory, "ImagePipelineFactory was not initialized!");
        // When a pipeline already exists the whole build is skipped and only the cache clearing
        // below runs.
        if (factory.pipeline == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            imaging.PipelineConfig sourceConfig = factory.config;
            if (sdkInt >= Build.VERSION_CODES.N) {
                // On Android N and later this throws NullPointerException when experiments is
                // null; the returned class is not used.
                sourceConfig.experiments.getClass();
            }
            imaging.SequenceBuilder producerSeqFactory = factory.sequenceBuilder;
            // handoffQueue is consumed only if a new SequenceBuilder has to be built below.
            com.facebook.imagepipeline.producers.h1_2 producerSeq = factory.handoffQueue;
            if (producerSeqFactory == null) {
                ContentResolver contentResolver = sourceConfig.context.getApplicationContext().getContentResolver();
                imaging.ProducerBuilder mainFetchSeq = factory.producerBuilder;
                imaging.PipelineExperiments flags = sourceConfig.experiments;
                if (mainFetchSeq == null) {
                    imaging.PipelineExperiments.Settings seq = flags.settings;
                    Context context = sourceConfig.context;
                    pools.PoolFactory memoryPool = sourceConfig.poolFactory;
                    // The byte pool is built once from the pool config's trim registry, sizes and
                    // stats, and cached on the PoolFactory for later calls.
                    if (memoryPool.bytePool == null) {
                        pools.PoolConfig config = memoryPool.poolConfig;
                        buffers.TrimRegistry executor = config.trimRegistry;
                        pools.PoolSizes poolParams = config.poolSizes;
                        pools.PoolStats poolStats = config.poolStats;
                        memoryPool.bytePool = new pools.BytePool(executor, poolParams, poolStats);
                    }
                    pools.BytePool smallPool = memoryPool.bytePool;
                    if (factory.imageDecoder == null) {
                        animated.AnimatedFactory concreteSeq = factory.getAnimatedFactory();
                        decoders.FormatDecoder localTask = null;
                        decoders.FormatDecoder readTask = null;
                        // Without an animated factory both decoders stay null, and
                        // CompositeDecoder receives null in their place.
                        if (concreteSeq != null) {
                            readTask = concreteSeq.getPrimaryDecoder();
                            localTask = concreteSeq.getSecondaryDecoder();
                        }
                        decoders.DecoderConfig filterConfig = sourceConfig.decoderConfig;
                        // Without a decoder config, the composite decoder gets a null custom
                        // decoder map and the shared FormatChecker is left untouched.
                        if (filterConfig == null) {
                            com.facebook.imagepipeline.platform.d_2 poolBuffer = factory.getPlatformDecoder();
                            factory.imageDecoder = new decoders.CompositeDecoder(readTask, localTask, poolBuffer, null);
                        } else {
                            com.facebook.imagepipeline.platform.d_2 poolBuffer2 = factory.getPlatformDecoder();
                            HashMap customDecoders = filterConfig.customDecoders;
                            factory.imageDecoder = new decoders.CompositeDecoder(readTask, localTask, poolBuffer2, customDecoders);
                            formats.FormatChecker checker;
                            // The null test runs inside the class lock, so concurrent callers end
                            // up sharing one FormatChecker instance.
                            synchronized (formats.FormatChecker.class) {
                                if (formats.FormatChecker.sharedInstance == null) {
                                    formats.FormatChecker.sharedInstance = new formats.FormatChecker();
                                }
                                checker = formats.FormatChecker.sharedInstance;
                            }
                            // The custom checkers replace whatever the shared checker held before,
                            // and updateHeaderLength runs only after that assignment.
                            checker.customCheckers = filterConfig.formatCheckers;
                            checker.updateHeaderLength();
                        }
                    }
                    decoders.CompositeDecoder smallConfig = factory.imageDecoder;
                    decoders.ProgressiveConfig sources = sourceConfig.progressiveConfig;
                    boolean downsampleEnabled = sourceConfig.downsampleEnabled;
                    boolean resizeEnabled = sourceConfig.resizeEnabled;
                    imaging.ExecutorSource cacheKeyFactory = sourceConfig.executorSource;
                    buffers.BufferFactory sizeSpec = memoryPool.getBufferFactory(0);
                    caches.MemoryCache smallCache = factory.getDecodedCache();
                    caches.MemoryCache encodedMemCache = factory.getEncodedCache();
                    caches.DiskCache bitmapMemCache = factory.getMainDiskCache();
                    caches.DiskCache encodedBitmapCache = factory.getSmallDiskCache();
                    caches.KeyFactory resolver = sourceConfig.keyFactory;
                    if (factory.bitmapCreator == null) {
                        // This is the same PoolFactory as memoryPool, because sourceConfig was
                        // read from factory.config.
                        pools.PoolFactory memoryPool2 = factory.config.poolFactory;
                        com.facebook.imagepipeline.platform.d_2 bufferProvider = factory.getPlatformDecoder();
                        pools.BitmapStore trimmables = memoryPool2.getBitmapStore();
                        imaging.ReferenceFactory extWrapper = factory.referenceFactory;
                        // The bitmap creator is cached on the factory, so the pipeline built below
                        // reuses it.
                        factory.bitmapCreator = new bitmaps.BitmapCreator(trimmables, extWrapper);
                    }
                    bitmaps.BitmapCreator streamFactory = factory.bitmapCreator;
                    imaging.ReferenceFactory cacheTrimmer = factory.referenceFactory;
                    seq.getClass();
                    // The arguments are positional, and several share a type (two MemoryCache, two
                    // DiskCache, two booleans), so swapping neighbours would still compile but
                    // wire the wrong caches or flags.
                    factory.producerBuilder = new imaging.ProducerBuilder(context, smallPool, smallConfig, sources, downsampleEnabled, resizeEnabled, cacheKeyFactory, sizeSpec, smallCache, encodedMemCache, bitmapMemCache, encodedBitmapCache, resolver, streamFactory, cacheTrimmer);
                }
                imaging.ProducerBuilder producerBuilder = factory.producerBuilder;
                com.facebook.imagepipeline.producers.z networkFactory = sourceConfig.networkFetcher;
                // The same resizeEnabled and downsampleEnabled flags given to the producer builder
                // also feed the sequence builder.
                boolean resizeForNetwork = sourceConfig.resizeEnabled;
                flags.getClass();
                boolean downsample = sourceConfig.downsampleEnabled;
                boolean prepareEnabled = sourceConfig.prepareEnabled;
                if (factory.transcoderFactory == null) {
                    // A default TranscoderFactory is created only when none exists, and it is kept
                    // for later calls.
                    factory.transcoderFactory = new transcoding.TranscoderFactory();
                }
                transcoding.TranscoderFactory redirector = factory.transcoderFactory;
                // Storing the sequence builder on the factory lets later calls skip this whole
                // branch.
                factory.sequenceBuilder = new imaging.SequenceBuilder(contentResolver, producerBuilder, networkFactory, resizeForNetwork, producerSeq, downsample, prepareEnabled, redirector);
            }
            imaging.SequenceBuilder producerFactory = factory.sequenceBuilder;
            // Both listener sets are wrapped as read-only views: the pipeline can't change them,
            // though later changes to sourceConfig's sets still show through.
            Set requestListeners = Collections.unmodifiableSet(sourceConfig.requestListeners);
            Set extraListeners = Collections.unmodifiableSet(sourceConfig.extraListeners);
            PrefetchSupplier predicate = sourceConfig.prefetchSupplier;
            caches.MemoryCache smallCache2 = factory.getDecodedCache();
            caches.MemoryCache encodedMemCache2 = factory.getEncodedCache();
            caches.DiskCache bitmapMemCache2 = factory.getMainDiskCache();
            caches.DiskCache encodedBitmapCache2 = factory.getSmallDiskCache();
            caches.KeyFactory resolver2 = sourceConfig.keyFactory;
            common.ValueSupplier safeExec = sourceConfig.experiments.prefetchSuppressor;
            imaging.PipelineConfig sourceConfig2 = factory.config;
            // Once stored, the pipeline makes the null check above skip the build on every later
            // call.
            factory.pipeline = new imaging.Pipeline(producerFactory, requestListeners, extraListeners, predicate, smallCache2, encodedMemCache2, bitmapMemCache2, encodedBitmapCache2, resolver2, safeExec, sourceConfig2);
        }
        imaging.Pipeline pipeline = factory.pipeline;
        // Empty both disk caches of the pipeline.
        pipeline.mainDiskCache.clearAll();
        pipeline.smallDiskCache.clearAll();
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Pairs the experiment settings with a supplier that can suppress prefetching; both are fixed when
 * it is built.
 */
package imaging;

import common.ValueSupplier;

/** Optional switches of the image pipeline. */
public final class PipelineExperiments {
    public final Settings settings;
    public final ValueSupplier<Boolean> prefetchSuppressor;

    public PipelineExperiments(Settings settings, ValueSupplier<Boolean> prefetchSuppressor) {
        this.settings = settings;
        this.prefetchSuppressor = prefetchSuppressor;
    }

    /**
     * Has no members, so it carries no settings yet.
     */
    public static final class Settings {
    }
}

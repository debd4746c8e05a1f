package app.playlist;

import app.util.AppConstants;

/** Loads the guide of one channel alone, after a batch request failed. */
public final class EpgRetry extends qa.h_2 implements pa.l_2 {
    public final EpgLoader loader;

    public EpgRetry(EpgLoader loader) {
        super(1);
        this.loader = loader;
    }

    @Override
    public final Object b(Object channel) {
        try {
            new ItemDumper(loader.client).invoke(channel);
        } catch (Exception ex) {
            AppConstants.logError(null, ex);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package app.epg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The next guide check, scheduled after each load; it loads again only when one is due. */
public final class EpgScheduler extends Lambda implements Function0, Runnable {
    public static final EpgScheduler instance = new EpgScheduler();

    public EpgScheduler() {
        super(0);
    }

    @Override
    public Object invoke() {
        EpgRepository.getRefreshState(false);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void run() {
        invoke();
    }
}

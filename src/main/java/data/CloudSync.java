package data;

import app.epg.EpgSourceRegistry;
import kotlin.jvm.functions.Function1;

/** The sync side of the app's listener bus: the same listeners as EpgSourceRegistry. */
public final class CloudSync {
    private CloudSync() {
    }

    public static void forEachListener(Function1 action) {
        EpgSourceRegistry.forEachListener(action);
    }

    public interface Listener {
        default void onChanged() {
        }
    }
}

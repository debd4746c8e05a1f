package data;

import app.epg.ChannelLoader;
import kotlin.jvm.functions.Function0;

/** Another name for the app's shared data: delayed jobs and the channel reload. */
public final class Repository {
    private Repository() {
    }

    public static void schedule(long delayMs, Function0<?> task) {
        util.AppConstants.schedule(delayMs, task);
    }

    public static void reload() {
        ChannelLoader.INSTANCE.reload();
    }
}

package data;

import app.epg.ChannelLoader;
import kotlin.jvm.functions.Function0;

/** Another name for the app's shared data: delayed jobs and the channel reload. */
public final class Repository {
    /** The channel store: ChannelLoader.INSTANCE. */
    public static final ChannelStore store = (ChannelStore) ChannelLoader.INSTANCE;
    /** The settings store; its static lookups take it as their first argument. */
    public static final SettingsStore settings = new SettingsStore();

    private Repository() {
    }

    public static void schedule(long delayMs, Function0<?> task) {
        util.AppConstants.schedule(delayMs, task);
    }

    public static void reload() {
        ChannelLoader.INSTANCE.reload();
    }
}

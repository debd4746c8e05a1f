package app.palette;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A channel list shown in growing portions: refresh hands the first loadedCount entries to the view. */
public class ChannelPaginator {
    public final List<?> entries;
    public final Function1<? super List<?>, ?> onLoaded;
    public int loadedCount;

    public ChannelPaginator(List<?> entries, int loadedCount, Function1<? super List<?>, ?> onLoaded) {
        this.entries = entries;
        this.loadedCount = loadedCount;
        this.onLoaded = onLoaded;
    }

    public void refresh() {
        onLoaded.invoke(entries.subList(0, Math.min(Math.max(loadedCount, 0), entries.size())));
    }
}

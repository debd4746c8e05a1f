package app.ui.actions;

import app.epg2.ChannelEpg;
import app.epg2.ChannelLoader;

/** Shows the manager's current EPG candidates again under the given channel key. */
public final class ChannelUpdateTask implements Runnable {
    public final ChannelManager host;
    public final ChannelLoader.ChannelKey key;

    public ChannelUpdateTask(ChannelManager host, ChannelLoader.ChannelKey key) {
        this.host = host;
        this.key = key;
    }

    @Override
    public void run() {
        new ActionRunner(host, host.items, new ChannelEpg.ChannelKey(key.name, key.id)).invoke();
    }
}

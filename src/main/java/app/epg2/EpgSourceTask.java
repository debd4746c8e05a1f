/*
 * Runs the EPG load of each account that has an engine and that the source covers, logging a line
 * for each one. Each engine fills the channels of the given index into the shared load state.
 */
package app.epg2;

import app.playlists.EpgProgram;
import app.playlists.PlaylistStore;

/**
 * Loads a source's channels through their provider's own api; runs for a source without a url
 * and for an optional source whose url answered 404.
 */
public final class EpgSourceTask extends qa.h_2 implements pa.a_2 {
    public final LoaderState state;
    public final String name;
    public final EpgLoader fetcher;
    public final LoaderState.ChannelIndex index;
    public final EpgSource source;

    public EpgSourceTask(LoaderState state, String name, EpgLoader fetcher, LoaderState.ChannelIndex index, EpgSource source) {
        super(0);
        this.state = state;
        this.name = name;
        this.fetcher = fetcher;
        this.index = index;
        this.source = source;
    }

    @Override
    public Object k() {
        for (Object element : PlaylistStore.getAccounts(true)) {
            PlaylistStore.Account account = (PlaylistStore.Account) element;
            EpgProgram engine = account.getEngine();
            // A null channelIds means the source covers every account, so none is skipped for that
            // reason.
            if (engine == null || (source.channelIds != null && !source.channelIds.contains(account.accountId))) {
                continue;
            }
            state.log.add("loading epg of " + name + " from " + account.name + "…");
            // Passes the load state cast to LoadState, so the state given here must be one.
            engine.loadEpg(index.channels, null, (LoadState) state);
        }
        return kotlin.Unit.INSTANCE;
    }
}

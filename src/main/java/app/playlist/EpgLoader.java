package app.playlist;

import java.util.Collections;
import java.util.List;

import app.epg2.EpgRequest;
import app.epg2.EpgSource;
import app.epg2.LoadState;
import app.epg2.ProgramBatch;

/** Loads the guide of an Xtream-style account from its api, a batch of channels per request. */
public final class EpgLoader {
    public final XtreamVodSource source;
    public final LoadState state;
    public final ApiClient client;

    public EpgLoader(XtreamVodSource source, EpgRequest request, LoadState state) {
        this.source = source;
        this.state = state;
        EpgSource epgSource = new EpgSource(2, null, Collections.singletonList(source.playlist().accountId), false, true,
                null, 40);
        this.client = new ApiClient(source, state, new ProgramBatch(state, epgSource));
    }

    /** Loads one batch; BatchException when the server does not answer batches (it answers a list). */
    public final void load(List channels) {
        try {
            client.loadItems(channels);
        } catch (ApiClient.SilentException ex) {
            throw new BatchException();
        }
    }

    public static final class BatchException extends RuntimeException {
    }
}

package app.epg2;

/** Builds the parser that matches one source's programmes to the channels of its index. */
public final class HandlerFactory extends ChannelEntry {
    public final LoaderState state;
    public final LoaderState.ChannelIndex index;
    public final ProgramBatch batch;
    public final EpgSource source;

    public HandlerFactory(LoaderState state, LoaderState.ChannelIndex index, ProgramBatch batch, EpgSource source) {
        this.state = state;
        this.index = index;
        this.batch = batch;
        this.source = source;
    }

    @Override
    public Object invoke() {
        return new XmltvParser((LoadState) state, index, batch, source, null, null);
    }
}

package app.epg2;

/** The per-source load step under the name EpgLoader uses. */
public final class EpgLoad2 extends EpgLoader2 {
    public EpgLoad2(LoaderState state, EpgLoader fetcher) {
        super(state, fetcher);
    }
}

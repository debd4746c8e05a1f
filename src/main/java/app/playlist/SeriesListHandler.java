package app.playlist;

import java.util.List;

/** Reads the series list answer, a JSON array of series, into list. */
public final class SeriesListHandler extends qa.h_2 implements pa.l_2 {
    public final List<VodApi.VodDetail> list;
    public final VodApi api;

    public SeriesListHandler(List<VodApi.VodDetail> list, VodApi api) {
        super(1);
        this.list = list;
        this.api = api;
    }

    @Override
    public final Object b(Object reader) {
        return new VodApi.ArrayHandler(VodApi::readVodDetail, list).b(reader);
    }
}

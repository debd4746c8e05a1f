/*
 * Adapts the movie-list reading to a one-argument callback. Given the reader, it passes
 * VodApi.readVodEntry and the shared list to a VodApi.ArrayHandler, and the caller owns the list.
 */
package app.playlist;

import java.util.List;

import app.epg.Diagnostics;

/** Reads the movie list answer, a JSON array of streams, into list. */
public final class VodStreamsHandler extends qa.h_2 implements pa.l_2 {
    public final VodApi api;
    public final Diagnostics.Report report;
    public final List<VodApi.VodEntry> list;

    public VodStreamsHandler(VodApi api, Diagnostics.Report report, List<VodApi.VodEntry> list) {
        super(1);
        this.api = api;
        this.report = report;
        this.list = list;
    }

    @Override
    public final Object b(Object reader) {
        // A new ArrayHandler is built on every call, but the list handed to it is the same object
        // each time.
        return new VodApi.ArrayHandler(VodApi::readVodEntry, list).b(reader);
    }
}

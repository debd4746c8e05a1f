package app.playlist;

/** The archive stream length in hours the account is set to; 0 means detected automatically. */
public final class ArchiveHoursInitializer extends qa.h_2 implements pa.a_2 {
    public final XtreamVodSource source;

    public ArchiveHoursInitializer(XtreamVodSource source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object k() {
        return com.google.android.gms.internal.cast.e0_2.B(source.playlist().attrs.get(""), 0);
    }
}

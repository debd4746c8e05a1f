/*
 * Shared zero-argument action that calls ChannelLoader.load on AppState.channelList with false,
 * null, null and 3.
 */
package app.epg;

public final class RefreshAction extends qa.h_2 implements pa.a_2 {
    public static final RefreshAction INSTANCE = new RefreshAction();

    @Override
    public final Object k() {
        ChannelLoader.load(AppState.channelList, false, null, null, 3);
        return kotlin.Unit.INSTANCE;
    }

    public RefreshAction() {
        super(0);
    }
}

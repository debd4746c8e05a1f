/*
 * Walks the accounts that PlaylistStore.getAccounts(true) returns and tests each one against
 * MediaEntry.filter. For each account the filter answers false, it asks AppState to schedule
 * ResetStateAction with 2000, so three rejected accounts mean three schedule calls. A null filter
 * schedules nothing.
 */
package app.background;

import java.util.Iterator;

public final class ErrorCheckAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ErrorCheckAction INSTANCE = new ErrorCheckAction();

    public ErrorCheckAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        app.playlists.PlaylistStore store = app.playlists.PlaylistStore.INSTANCE;
        Iterator it = app.playlists.PlaylistStore.getAccounts(true).iterator();
        while (it.hasNext()) {
            app.playlists.PlaylistStore.Account acc = (app.playlists.PlaylistStore.Account) it.next();
            app.playlists.MediaEntry.companion.getClass();
            kotlin.jvm.functions.Function1 filter = app.playlists.MediaEntry.filter;
            // Only accounts rejected by the filter schedule a reset.
            if (filter != null && !((Boolean) filter.invoke(acc)).booleanValue()) {
                boolean enabled = app.epg.AppState.enabled;
                app.epg.AppState.schedule(2000, ResetStateAction.INSTANCE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

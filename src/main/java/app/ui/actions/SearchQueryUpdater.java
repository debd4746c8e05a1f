/*
 * Takes a new search text and stores it in SEARCH_QUERY. It then copies the text into the owning
 * BrowseFragment's searchFilter and reloads with true.
 */
package app.ui.actions;

import app.settings.SettingEntries;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryUpdater extends Lambda implements Function1 {
    public SearchQueryUpdater(SettingsMenuBuilder host) { super(1); this.host = host; }
    public final SettingsMenuBuilder host;

    @Override
    public final Object invoke(Object query) {
        String text = (String) query;
        SettingEntries.SEARCH_QUERY.setValue(text);
        BrowseFragment owner = this.host.owner;
        // The filter query is set before reload, so the reload runs with the new text.
        owner.searchFilter.query = text;
        owner.reload(true);
        return Unit.INSTANCE;
    }
}

/*
 * Opens a ListDialog made from url on the owner's activity, giving show a ListUpdateAction over
 * owner and entries and an UpdateMapAction over url, headers and owner; the same url string
 * reaches both the dialog and the map action.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.palette.ListDialog;
import kotlin.Unit;
import pa.a_2;
import qa.h_2;

public final class PlaylistImportAction extends h_2 implements a_2 {
    public final String url;
    public final ProviderSettings owner;
    public final List<String> entries;
    public final Map<String, String> headers;

    public PlaylistImportAction(String url, ProviderSettings owner, List entries, LinkedHashMap headers) {
        super(0);
        this.url = url;
        this.owner = owner;
        this.entries = entries;
        this.headers = headers;
    }

    @Override
    public final Object k() {
        String url;
        ListDialog dialog = new ListDialog(url = this.url, false, 6);
        ProviderSettings settings = this.owner;
        dialog.show(settings.activity, new ListUpdateAction(settings, this.entries), new UpdateMapAction(url, this.headers, settings));
        return Unit.INSTANCE;
    }
}

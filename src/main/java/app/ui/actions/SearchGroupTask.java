/*
 * Zero-argument step that turns a playlist node into the result list of a search and then opens it
 * on the browse screen. Loading happens inside invoke, before anything is posted, and only the
 * opening is handed to the main handler as an ItemOpenTask, with next as the parent context.
 */
package app.ui.actions;

import android.net.Uri;
import android.os.Handler;

import app.epg.AppState;
import app.epg.EpgRepository;
import app.playlist2.PlaylistNode;
import basics.LazyImpl;
import kotlin.Unit;
import channel.ChannelType;
import functions.Function0;
import lambdas.Lambda;
import runtime.AppConstants;

/**
 * Fills a search group: clears its children, stores the query, loads the address with search=<query>
 * into it, marks it as a search group and posts an ItemOpenTask for it.
 */
public final class SearchGroupTask extends Lambda implements Function0 {
    public final PlaylistNode group;
    public final String query;
    public final String baseUrl;
    public final BrowseFragment host;
    public final PlaylistNode next;

    public SearchGroupTask(PlaylistNode group, String query, String baseUrl,
                           BrowseFragment host, PlaylistNode next) {
        super(0);
        this.group = group;
        this.query = query;
        this.baseUrl = baseUrl;
        this.host = host;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        // Old results are cleared first, so a repeated search replaces the results instead of
        // adding to them.
        group.children.clear();

        String queryText = query;
        group.tvgId = queryText;

        EpgRepository repo = AppState.epgRepository;
        // appendQueryParameter percent-encodes the query and keeps the existing parameters, so
        // base ".../list?x=1" with query "news" gives ".../list?x=1&search=news".
        String url = Uri.parse(baseUrl).buildUpon().appendQueryParameter("search", queryText).toString();
        repo.getClass();
        group.children.addAll(app.playlist2.PlaylistSource.PlaylistUtils.loadInto(null, url, new app.epg.ParseContext.Log(), group));

        // The type is set only after loading, just before the open is posted.
        group.type = ChannelType.SearchGroup;

        LazyImpl h = AppConstants.mainHandler;
        // delay is always -1, so the open is posted without a delay.
        long delay = Integer.valueOf(-1).longValue();
        ItemOpenTask task = new ItemOpenTask(host, group, next);
        if (delay <= 0) {
            ((Handler) h.getValue()).post(task);
        } else {
            ((Handler) h.getValue()).postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Loads the channel dialog first. It then opens the search result in the browse fragment, or shows
 * a "nothing found" message when the result is null. The nested try blocks log a failure while
 * opening or messaging separately from a failure in load. If load throws, the result is neither
 * opened nor reported.
 */
package app.ui.actions;

import app.core.DialogHelper;
import app.palette.ChannelDialog;
import app.playlist2.PlaylistNode;
import app.util.AppConstants;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.OttApp;

public final class SearchResultHandler implements Runnable {
    public final ChannelDialog task;
    public final PlaylistNode result;
    public final BrowseFragment screen;

    public SearchResultHandler(ChannelDialog channelDialog, PlaylistNode playlistNode, BrowseFragment browseFragment) {
        this.task = channelDialog;
        this.result = playlistNode;
        screen = browseFragment;
    }

    @Override
    public final void run() {
        ChannelDialog channelDialog = task;
        try {
            // Runs before the result is handled; an exception here skips the whole inner block.
            channelDialog.load();
            PlaylistNode playlistNode = result;
            BrowseFragment fragment = screen;
            try {
                // A null node means the search found nothing, so the user gets a message instead
                // of a navigation.
                if (playlistNode != null) {
                    BrowseFragment.openResult(fragment, playlistNode, null, 6);
                } else {
                    DialogHelper.showMessage(fragment.j(), OttApp.AppServices.get().getString(R.string.error_search_nothing_found), null);
                }
            } catch (Exception e2) {
                AppConstants.logError(null, e2);
            }
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }
    }
}

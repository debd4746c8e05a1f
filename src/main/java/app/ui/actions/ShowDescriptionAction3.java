/*
 * Handles a playlist node passed in from a BrowseFragment. The description panel is rebound to the
 * node only while the panel is visible. The fragment's current node is updated in every case.
 */
package app.ui.actions;

import android.view.View;
import app.playlist2.PlaylistNode;
import kotlin.Unit;
import pa.Function1;
import qa.Lambda;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionAction3 extends Lambda implements Function1 {
    public final BrowseFragment owner;

    @Override
    public final Object invoke(Object obj) {
        PlaylistNode channelItem = (PlaylistNode) obj;
        BrowseFragment browseFragment = owner;
        // When the panel is hidden, the bind is skipped, but the node is still recorded as current
        // below.
        if (browseFragment.getDescriptionView().getVisibility() == View.VISIBLE) {
            ShowDescriptionView.bind(browseFragment.getDescriptionView(), channelItem, false, false, null, 14);
        }
        // This runs after the optional bind, so the panel is bound before the fragment's current
        // node changes.
        browseFragment.setCurrentNode(channelItem);
        return Unit.INSTANCE;
    }

    public ShowDescriptionAction3(BrowseFragment browseFragment) {
        super(1);
        this.owner = browseFragment;
    }
}

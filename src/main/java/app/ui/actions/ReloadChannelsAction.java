/*
 * Reloads a BrowseFragment at its current node through reload$default with null and 6; currentNode
 * is read at invoke time, not captured, so the node in effect when the action runs is used.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadChannelsAction extends Lambda<Unit> implements Function0<Unit> {
    public final BrowseFragment $manager;

    public ReloadChannelsAction(BrowseFragment browseFragment) {
        super(0);
        this.$manager = browseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        BrowseFragment.reload$default(this.$manager, this.$manager.currentNode, null, 6);
        return Unit.INSTANCE;
    }
}

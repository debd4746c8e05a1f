/*
 * Reports whether the first entry in the fragment's channel panel model has a non-empty collection
 * of info items.
 */
package app.ui.actions;

import java.util.ArrayList;
import java.util.Collection;

import oc.ChannelNumber;
import app.playlist2.PlaylistNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HasChannelsCheckAction extends Lambda<Boolean> implements Function0<Boolean> {
    public final ChannelsFragment $model;

    public HasChannelsCheckAction(ChannelsFragment channelsFragment) {
        super(0);
        this.$model = channelsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        ChannelsFragment.ChannelPanel channelPanel = this.$model.channelPanel;
        if (channelPanel == null) {
            channelPanel = null;
        }
        ArrayList list = channelPanel.getModel().getItems();
        // The first item is picked. An empty list gives false without picking.
        PlaylistNode first = list.isEmpty() ? null : (PlaylistNode) list.get(0);
        // Each step is null-guarded: a missing first entry, a null info or a null items collection
        // all give false, and true needs at least one item.
        ChannelNumber info = first == null ? null : first.info;
        Collection items = info == null ? null : info.getItems();
        return Boolean.valueOf(items != null && !items.isEmpty());
    }
}

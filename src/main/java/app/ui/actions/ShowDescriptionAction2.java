/*
 * Refreshes a channel panel's description area: invoke binds the captured playlist node into the
 * panel's descriptionView through ShowDescriptionView.bind and returns Unit.
 */
package app.ui.actions;

import app.playlist2.PlaylistNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionAction2 extends Lambda<Object> implements Function0<Object> {
    public final /* synthetic */ ChannelsFragment.ChannelPanel $holder;
    public final /* synthetic */ PlaylistNode $item;

    public ShowDescriptionAction2(ChannelsFragment.ChannelPanel channelPanel, PlaylistNode playlistNode) {
        super(0);
        this.$holder = channelPanel;
        this.$item = playlistNode;
    }

    @Override // Function0
    public Object invoke() {
        // The view is read from the panel when invoke runs, not at construction; both false flags,
        // null and 14 are passed to bind as given.
        ShowDescriptionView.bind(this.$holder.descriptionView, this.$item, false, false, null, 14);
        return Unit.INSTANCE;
    }
}

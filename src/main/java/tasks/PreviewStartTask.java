package tasks;

import java.lang.ref.WeakReference;

import app.common.AppConstants;
import app.epg.AppState;
import app.epg.ChannelLoader;
import app.playlist2.PlaylistNode;
import channel.Channel;
import channel.ItemSource;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * Fills the view for the bound item unless a newer bind took over: a channel (or a programme of
 * one) loads its guide data, a list item shows its own details (a provider's title asks for them
 * first). onDone runs afterwards.
 */
public final class PreviewStartTask implements kotlin.jvm.functions.Function0<Object> {
    public final int requestId;
    public final ShowDescriptionView view;
    public final Object item;
    public final boolean refreshOnly;
    public final boolean force;
    public final pa.a_2 onDone;

    public PreviewStartTask(int requestId, ShowDescriptionView view, Object item, boolean refreshOnly, boolean force,
            pa.a_2 onDone) {
        this.requestId = requestId;
        this.view = view;
        this.item = item;
        this.refreshOnly = refreshOnly;
        this.force = force;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        if (requestId != view.requestCounter.get()) {
            return kotlin.Unit.INSTANCE;
        }
        view.lastBoundObject = new WeakReference<>(item);
        Channel channel = null;
        if (item instanceof Channel) {
            channel = (Channel) item;
        } else if (item instanceof ItemSource) {
            channel = ChannelLoader.findChannel(AppState.current, ((ItemSource) item).channelId);
        }
        if (!refreshOnly) {
            view.clearViews();
        }
        if (channel != null) {
            AppConstants.launch(new DescriptionLoadTask(view, channel, requestId));
        } else if (item instanceof PlaylistNode) {
            PlaylistNode node = (PlaylistNode) item;
            String desc = node.info != null && node.info.description != null ? node.info.description : "";
            ShowDescriptionView.applyDescription(view, view.getShowVodPath() ? node.getPath() : null, node.info,
                    null, null, null, null, node, desc, requestId, true);
            app.playlists.EpgProgram engine = app.playlists.PlaylistStore.getPlayerForNode(node);
            if (node.detailsId != null && engine != null) {
                // a provider's title asks its details once; the panel shows them when they come
                AppState.runInBackground(() -> {
                    engine.loadDetails(node, () -> new android.os.Handler(android.os.Looper.getMainLooper())
                            .post(() -> ShowDescriptionView.bind(view, node, true, false, null, 8)));
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
        if (onDone != null) {
            onDone.k();
        }
        return kotlin.Unit.INSTANCE;
    }
}

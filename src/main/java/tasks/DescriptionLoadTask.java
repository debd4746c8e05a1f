package tasks;

import java.util.ArrayList;
import java.util.List;

import app.common.AppConstants;
import app.epg.EpgRepository;
import app.palette.TeleguideCache;
import channel.Channel;
import oc.ChannelNumber;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * Looks up, off the main thread, the channel's programme on now with the earlier and later ones,
 * then shows them in the view. A request id that has gone stale drops the result.
 */
public final class DescriptionLoadTask implements kotlin.jvm.functions.Function0<Object> {
    public final ShowDescriptionView view;
    public final Channel channel;
    public final Integer requestId;

    public DescriptionLoadTask(ShowDescriptionView view, Channel channel, Integer requestId) {
        this.view = view;
        this.channel = channel;
        this.requestId = requestId;
    }

    @Override
    public Object invoke() {
        long now = System.currentTimeMillis() + AppConstants.timeOffset;
        // The programme on now from the lists' cache, or the "no teleguide" placeholder.
        ChannelNumber current = TeleguideCache.onNow(channel);
        List<ChannelNumber> prev = new ArrayList<>();
        for (ChannelNumber p = current; p != null && prev.size() < view.getMaxPrevShows(); ) {
            p = EpgRepository.findProgramAt(p.startTime - 1L, channel);
            if (p != null) {
                prev.add(0, p);
            }
        }
        List<ChannelNumber> next = new ArrayList<>();
        long from = current != null ? current.startTime : now;
        while (next.size() < view.getMaxNextShows()) {
            ChannelNumber n = EpgRepository.findProgramAtOrBefore(from, channel, true);
            if (n == null || n.startTime <= from) {
                break;
            }
            next.add(n);
            from = n.startTime;
        }
        int id = requestId != null ? requestId : view.requestCounter.get();
        String desc = current != null && current.description != null ? current.description : "";
        AppConstants.post(() -> {
            if (id == view.requestCounter.get()) {
                ShowDescriptionView.applyDescription(view, channel.name, current, null, prev, next, channel, null,
                        desc, id, false);
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Asks the view to schedule a preview for one channel, programme and item. When schedulePreview
 * returns false, it posts a main-thread step that hides the preview, but only while requestId
 * still equals the view's requestCounter, so a task that finishes after the user has moved on
 * leaves the newer preview alone. An exception from either step is logged, not thrown.
 */
package tasks;

import app.common.AppConstants;
import channel.Channel;
import channel.ItemSource;
import oc.ChannelNumber;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/** Starts the video preview for the shown programme, or hides it when none can be played. */
public final class PreviewApplyTask implements Runnable {
    public final ShowDescriptionView view;
    public final Channel channel;
    public final ChannelNumber epg;
    public final ItemSource programItem;
    public final int requestId;

    public PreviewApplyTask(ShowDescriptionView view, Channel channel, ChannelNumber epg, ItemSource programItem,
            int requestId) {
        this.view = view;
        this.channel = channel;
        this.epg = epg;
        this.programItem = programItem;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        try {
            if (!view.schedulePreview(channel, epg, programItem, requestId)) {
                AppConstants.post(() -> {
                    if (requestId == view.requestCounter.get()) {
                        view.hidePreview();
                    }
                    return kotlin.Unit.INSTANCE;
                });
            }
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }
    }
}

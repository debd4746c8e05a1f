/*
 * Reads the programs for one channel between the controller's startTime and endTime. It then
 * queues an AppendIfTagMatchesTask on the main handler that carries the row index, the channel
 * view holder, the program adapter and that program list. The lookup runs on whatever thread calls
 * invoke, and the hand-off to the views always goes through the handler.
 */
package app.ui.actions;


import java.util.List;

import app.guide.ProgramFinder;
import app.util.AppConstants;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadChannelsTask extends Lambda implements Function0 {

    public LoadChannelsTask(Channel channel, EpgGuideController epgGuideController, int i, EpgGuideController.ChannelViewHolder channelViewHolder, EpgGuideController.ProgramAdapter programAdapter) {
        super(0);
        this.channel = channel;
        this.loader = epgGuideController;
        this.index = i;
        this.onSuccess = channelViewHolder;
        this.onError = programAdapter;
    }

    public final Channel channel;
    public final EpgGuideController loader;
    public final int index;
    public final EpgGuideController.ChannelViewHolder onSuccess;
    public final EpgGuideController.ProgramAdapter onError;

    @Override
    public final Object invoke() {
        // The time window comes from the controller when invoke runs, not when the task was built.
        List programs = ProgramFinder.programsFor(channel, loader.startTime, loader.endTime);
        // -1 satisfies delay <= 0, so the append task is posted with no delay.
        long delay = Integer.valueOf(-1).longValue();
        // The index goes with the task, so the views can be matched against the row that requested
        // these programs.
        AppendIfTagMatchesTask task = new AppendIfTagMatchesTask(index, onSuccess, onError, programs);
        if (delay <= 0L) {
            AppConstants.mainHandler.getValue().post(task);
        } else {
            AppConstants.mainHandler.getValue().postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }
}

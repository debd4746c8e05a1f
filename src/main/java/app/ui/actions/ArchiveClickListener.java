/*
 * Click handler for a guide program that chooses an action from where the adjusted current time
 * falls relative to the program's start and end. It resolves the program's channel through the
 * shared loader, then calls one of three ProgramAdapter callbacks: live for a program airing now,
 * archive for a finished one, and the upcoming handler otherwise. Before the archive callback
 * runs, a finished program is checked against the channel's archive flag and getRemainingMillis,
 * and a toast replaces playback when either check fails.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;

import bg.varnalan.tv.R;
import app.core.DialogHelper;
import app.epg.AppState;
import app.epg.ChannelLoader;
import app.messages.MessageToast;
import app.runtime.AppConstants;
import channel.Channel;
import channel.ChannelGroup;
import channel.ItemSource;
import pa.Function2;
import pa.Function3;
import studio.daldefen.ottnavigator.OttApp;
import fa.Lazy;

public final class ArchiveClickListener implements View.OnClickListener {
    public final ItemSource program;
    public final EpgGuideController.ProgramAdapter callbacks;
    public final EpgGuideController owner;

    public ArchiveClickListener(ItemSource itemSource, EpgGuideController.ProgramAdapter programAdapter, EpgGuideController epgGuideController) {
        this.program = itemSource;
        this.callbacks = programAdapter;
        this.owner = epgGuideController;
    }

    @Override
    public final void onClick(View view) {
        ChannelLoader loader = AppState.loader;
        // If the program's channel key no longer resolves to a loaded channel, the click does
        // nothing.
        Channel channel = ChannelLoader.findChannel(loader, this.program.channelKey);
        if (channel != null) {
            long start = this.program.getStart();
            long end = this.program.getEnd();
            Lazy lazy2 = AppConstants.mainHandler;
            long now = System.currentTimeMillis() + AppConstants.timeOffset;
            // Both bounds are inclusive. With start 1000 and end 2000, an adjusted now of 2000
            // still plays live.
            int inRange = start <= now && now <= end ? 1 : 0;
            // group stays null, so the callbacks get the owner's playlist, or null when the owner
            // has none.
            ChannelGroup group = null;
            EpgGuideController.ProgramAdapter callbacks = this.callbacks;
            EpgGuideController owner = this.owner;
            // Running programs play live, past ones from the archive, future ones go to their own handler
            if (inRange != 0) {
                Function2 onChannelClick = callbacks.onLiveClick;
                ChannelGroup playlist = owner.playlist;
                onChannelClick.invoke(channel, playlist != null ? playlist : group);
            } else if (System.currentTimeMillis() + AppConstants.timeOffset > this.program.getEnd()) {
                if (!channel.hasArchive) {
                    boolean flag = DialogHelper.enabled;
                    Activity activity = callbacks.activity;
                    OttApp app = OttApp.instance;
                    MessageToast.show(R.string.error_archive_not_supported_this_channel, activity, null);
                } else if (channel.getRemainingMillis() > this.program.getStart()) {
                    boolean flag = DialogHelper.enabled;
                    Activity activity = callbacks.activity;
                    OttApp app = OttApp.instance;
                    MessageToast.show(R.string.err_archive_is_shorter, activity, null);
                } else {
                    Function3 g2 = callbacks.onArchiveClick;
                    ChannelGroup playlist = owner.playlist;
                    g2.invoke(this.program, channel, playlist != null ? playlist : group);
                }
            } else {
                callbacks.onUpcomingClick.invoke(this.program);
            }
        }
    }
}

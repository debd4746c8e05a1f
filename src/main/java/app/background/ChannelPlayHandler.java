/*
 * Sets which player panel of a StudioActivity is audible. Unless the play came from the archive,
 * it then posts a layout and focus refresh to the main handler. The source panel becomes the
 * active panel at full volume when no panel is active, or when androidx.lifecycle.c0_2.b holds for
 * the active and source panels; otherwise it is muted.
 */
package app.background;

import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import app.common.AppConstants;
import app.player.PlayerPanel;
import app.text.StringDecoder;
import kotlin.Unit;
import pa.Function0;
import qa.Lambda;
import studio.daldefen.ottnavigator.StudioActivity;

public final class ChannelPlayHandler extends Lambda implements Function0 {
    public final StudioActivity $activity;
    /**
     * When true, the refresh step is skipped entirely.
     */
    public final boolean $fromArchive;
    public final PlayerPanel $sourceItem;

    public ChannelPlayHandler(StudioActivity studioActivity, PlayerPanel panel, boolean fromArchive) {
        super(0);
        this.$activity = studioActivity;
        this.$sourceItem = panel;
        this.$fromArchive = fromArchive;
    }

    @Override // pa.Function0
    public final Object invoke() {
        StudioActivity studioActivity = this.$activity;
        PlayerPanel activePanel = studioActivity.activePanel;
        PlayerPanel panel = this.$sourceItem;
        if (activePanel == null || androidx.lifecycle.c0_2.b(activePanel, panel)) {
            studioActivity.activePanel = panel;
            panel.getPlayer().setVolume(1.0f);
        } else {
            panel.getPlayer().setVolume(0.0f);
        }
        if (!this.$fromArchive) {
            FrameLayout frameLayout = this.$activity.panelContainer;
            if (frameLayout == null) {
                StringDecoder.decode(-7148211870317399552L);
                frameLayout = null;
            }
            // intValue is always -1 here, so the check below always takes the immediate post and
            // never postDelayed.
            long intValue = Integer.valueOf(-1).intValue();
            // The container is held weakly. If it is null or has been collected, get() returns
            // null and DelayedRefreshRunnable skips the refresh.
            WeakReference weakReference = new WeakReference(frameLayout);
            StudioActivity studioActivity2 = this.$activity;
            DelayedRefreshRunnable runnable = new DelayedRefreshRunnable(weakReference, studioActivity2);
            if (intValue <= 0) {
                AppConstants.mainHandler.getValue().post(runnable);
            } else {
                AppConstants.mainHandler.getValue().postDelayed(runnable, intValue);
            }
        }
        return Unit.INSTANCE;
    }
}

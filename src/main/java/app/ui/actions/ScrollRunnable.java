/*
 * Restores a view's opacity and focus. Then, unless DeviceInfo reports a restricted device, it
 * shows prompt 2 through PromptHelper for the channels fragment, with ChannelHintAction and
 * HintDismissAction as the prompt's callbacks. An Exception at any step is logged rather than
 * thrown, and it also skips the steps after it.
 */
package app.ui.actions;

import android.view.View;

import kc.AppConstants;
import prompts.PromptHelper;
import app.core.DeviceInfo;

public final class ScrollRunnable implements Runnable {
    public final androidx.leanback.widget.d_2 view;
    public final ChannelsFragment fragment;

    public ScrollRunnable(androidx.leanback.widget.d_2 view, ChannelsFragment channelsFragment) {
        this.view = view;
        this.fragment = channelsFragment;
    }

    @Override
    public final void run() {
        try {
            View view = this.view;
            view.setAlpha(1.0f);
            view.requestFocus();
            ChannelsFragment channelsFragment = this.fragment;
            // On a restricted device the prompt is never shown, however long the list is.
            if (!DeviceInfo.isRestricted()) {
                ChannelsFragment.Ui ui = channelsFragment.ui;
                // Only offer the prompt once the list holds at least 20 entries
                if (ui.getList().count() >= 20) {
                    PromptHelper.show(channelsFragment.P(), 2, new ChannelHintAction(channelsFragment), HintDismissAction.INSTANCE);
                }
            }
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }
    }
}

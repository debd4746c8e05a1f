/*
 * Key handler for two kinds of view, chosen by kind: 0 serves a channel panel of ChannelsFragment,
 * and any other value a programme cell of EpgGuideController.ProgramAdapter. The constructor takes
 * holder first, then kind, then owner. onKey casts holder and owner to the types of the chosen
 * branch, so the arguments must match the kind. Returning true consumes the key, while false lets
 * the view's default handling run.
 */
package app.ui.actions;

import android.view.KeyEvent;
import android.view.View;

import app.common.AppConstants;
import app.core.KeyCodes;
import app.epg.AppState;
import app.epg.ChannelLoader;
import app.palette.ChannelDialog;
import app.playlist2.PlaylistNode;

import java.util.List;

import channel.Channel;
import channel.ItemSource;

public final class TvKeyListener implements View.OnKeyListener {
    public final int kind;
    public final Object holder;
    public final Object owner;

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        int i = this.kind;
        Object obj = this.owner;
        Object obj2 = this.holder;
        switch (i) {
            case 0:
                ChannelsFragment.ChannelPanel channelPanel = (ChannelsFragment.ChannelPanel) obj2;
                ChannelsFragment channelsFragment = (ChannelsFragment) obj;
                // Canceled events and key-ups are not consumed.
                if (!event.isCanceled() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Repeats beyond the first, with a repeat count of 2 or more, are consumed.
                    if (event.getRepeatCount() < 2) {
                        // The first repeat acts as a long press. A long-press key opens
                        // ChannelSwitcher for the focused node unless that node is missing or is
                        // the fragment's back or home node, and the key is consumed either way. A
                        // held DPAD_UP opens a ChannelDialog through runOnUi.
                        if (event.getRepeatCount() == 1) {
                            if (KeyCodes.longPressKeys.contains(keyCode)) {
                                PlaylistNode node = channelPanel.getContainer().getNode();
                                if (node != null && !androidx.lifecycle.c0_2.b(node, channelsFragment.backNode) && !androidx.lifecycle.c0_2.b(node, channelsFragment.homeNode)) {
                                    PlaylistNode parentNode = channelPanel.getParentContainer().getNode();
                                    ChannelSwitcher.show(channelsFragment.P(), node, parentNode, true, new ChannelsFragment.ChannelPanel.LongPressSwitchCallback(parentNode, channelsFragment));
                                    return true;
                                }
                                return true;
                            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                                ChannelDialog channelDialog = new ChannelDialog(channelsFragment.P());
                                AppConstants.runOnUi(new ChannelsFragment.ChannelPanel.ShowChannelDialogTask(channelsFragment, channelDialog, channelPanel));
                                return true;
                            }
                        } else if (KeyCodes.longPressKeys.contains(keyCode)) {
                            // On the first press of a long-press key, tracking starts and false is
                            // returned, so the normal press still takes effect.
                            event.startTracking();
                        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                            PlaylistNode node2 = channelPanel.getContainer().getNode();
                            if (node2 == null || androidx.lifecycle.c0_2.b(node2, channelsFragment.backNode) || androidx.lifecycle.c0_2.b(node2, channelsFragment.homeNode)) {
                                return true;
                            }
                            PlaylistNode parentNode2 = channelPanel.getParentContainer().getNode();
                            ChannelSwitcher.show(channelsFragment.P(), node2, parentNode2, true, new ChannelsFragment.ChannelPanel.MenuSwitchCallback(parentNode2, channelsFragment));
                            return true;
                        } else if (KeyEvent.KEYCODE_0 <= keyCode && keyCode < 17) {
                            return true;
                        } else if (KeyCodes.exitKeys.contains(keyCode)) {
                            ChannelsFragment.leaveList(channelsFragment, false, true, false, false, 13);
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                            // UP is consumed while the selection is in the first row, so focus
                            // cannot leave upward. For example, with 4 columns that covers
                            // positions 0 to 3.
                            int selectedPosition = channelPanel.listView.getSelectedPosition();
                            if (0 <= selectedPosition && selectedPosition < channelsFragment.columnCount) {
                                return true;
                            }
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                            // DOWN is consumed when the selected position plus one appears in the
                            // list built from the container's count and columnCount.
                            if (((List) ga.l_2.i0(ga.l_2.U(new ua.f_2(1, channelPanel.getContainer().getCount()), channelsFragment.columnCount))).contains(channelPanel.listView.getSelectedPosition() + 1)) {
                                return true;
                            }
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && channelPanel.listView.getSelectedPosition() % channelsFragment.columnCount == 0) {
                            ChannelsFragment.leaveList(channelsFragment, false, true, false, false, 13);
                            return true;
                        }
                        return false;
                    }
                    return true;
                }
                return false;
            default:
                // Kind 1, from ProgramAdapter: a held long-press key looks up the programme's
                // channel by channelId and starts playback of it. If no channel is found, the key
                // is not consumed.
                ItemSource item = (ItemSource) obj2;
                EpgGuideController.ProgramAdapter programAdapter = (EpgGuideController.ProgramAdapter) obj;
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() > 0 && KeyCodes.longPressKeys.contains(keyCode)) {
                    Channel channel = ChannelLoader.findChannel(AppState.channelLoader, item.channelId);
                    if (channel != null) {
                        PlaybackLauncher.launch(28, programAdapter.activity, null, null, null, channel);
                        return true;
                    }
                    return false;
                }
                return false;
        }
    }

    public TvKeyListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.holder = obj;
        this.owner = obj2;
    }
}

/*
 * Key listener for the channel manager dialog's list that turns D-pad left and right into paging
 * while the LIST_PAGING preference is on, which is its default. Only the first key-down of a press
 * pages. Left scrolls back by one visible span and right scrolls to the item just after the last
 * visible one, and both results are clamped to the list bounds before
 * DialogHelper.scrollToPosition is called.
 */
package app.ui.actions;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import app.core.DialogHelper;
import app.settings.Preferences;

public final class DpadListKeyListener implements View.OnKeyListener {
    public final ChannelManagerDialog fragment;

    public DpadListKeyListener(ChannelManagerDialog channelManagerDialog) {
        this.fragment = channelManagerDialog;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        Preferences prefs = Preferences.LIST_PAGING;
        boolean handled = true;
        // Other keys, key-ups and repeats return false, so the list keeps its normal focus
        // movement.
        if (prefs.getBoolean(true) && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            ListView list = null;
            ChannelManagerDialog dialog = this.fragment;
            // Left and right page through the list
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                boolean flag = DialogHelper.enabled;
                ListView candidate = dialog.listView;
                if (candidate != null) {
                    list = candidate;
                }
                int firstVisiblePosition = list.getFirstVisiblePosition();
                int lastVisiblePosition = list.getLastVisiblePosition();
                if (firstVisiblePosition != -1 && lastVisiblePosition != -1) {
                    // This steps back by the visible span. With first 20 and last 27 it scrolls to
                    // 13, and near the top it clamps to 0.
                    DialogHelper.scrollToPosition(list, Math.max(0, firstVisiblePosition - (lastVisiblePosition - firstVisiblePosition)));
                    return handled;
                }
                // Without visible positions, the child count stands in for the page size, counted
                // back from the selected item.
                DialogHelper.scrollToPosition(list, Math.max(0, list.getSelectedItemPosition() - list.getChildCount() + 1));
                return handled;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                boolean flag = DialogHelper.enabled;
                ListView candidate = dialog.listView;
                if (candidate != null) {
                    list = candidate;
                }
                int lastVisiblePosition = list.getLastVisiblePosition();
                if (lastVisiblePosition == -1) {
                    int lastIndex = list.getAdapter().getCount() - 1;
                    int selectedItemPosition = list.getSelectedItemPosition();
                    // This is the same fallback going forward: the selected item plus the child
                    // count minus one, capped at the last adapter index.
                    DialogHelper.scrollToPosition(list, Math.min(lastIndex, list.getChildCount() + selectedItemPosition - 1));
                    return handled;
                }
                // With last visible 27 in a 40-item list this scrolls to 28. At the end it stays
                // on index 39.
                DialogHelper.scrollToPosition(list, Math.min(list.getAdapter().getCount() - 1, lastVisiblePosition + 1));
                return handled;
            }
        }
        return false;
    }
}

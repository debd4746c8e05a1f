package app.ui.actions;

import android.app.Activity;
import android.view.View;

import app.palette.ArchiveMenu;
import app.palette.ChannelPaginator;
import app.palette.PlayerMenu;
import decoding.StringDecoder;
import functions.Function1;
import studio.daldefen.ottnavigator.PlayerActivity;

// Click listener that dispatches on the action index.
public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object t = this.target;
        // The type of target depends on action: 0 ChannelManagerDialog, 1 Function1, 2
        // PlayerActivity, 3 ChannelPaginator, any other ArchiveMenu. A mismatch throws
        // ClassCastException.
        switch (action) {
            case 0:
                ((ChannelManagerDialog) t).close();
                break;
            case 1: {
                Function1 callback = (Function1) t;
                int initialIndex = ProviderEditFragment.INITIAL_INDEX;
                String key = StringDecoder.get(-7148255829307674112L);
                // The callback receives the clicked view.
                callback.invoke(v);
                break;
            }
            case 2:
                Activity a2 = (Activity) t;
                PlayerActivity pa = (PlayerActivity) a2;
                new PlayerMenu(pa.getPlayerState()).show(null);
                break;
            case 3: {
                ChannelPaginator paginator = (ChannelPaginator) t;
                // Loads every remaining entry at once, and refreshes only when some were still
                // unloaded. With 40 of 100 loaded, loadedCount becomes 100.
                if (paginator.loadedCount < paginator.entries.size()) {
                    paginator.loadedCount = paginator.entries.size();
                    paginator.refresh();
                }
                break;
            }
            default: {
                ArchiveMenu menu = (ArchiveMenu) t;
                menu.select("archive", false);
                break;
            }
        }
    }
}

/*
 * Runnable that adds a batch of programs to a row's ProgramAdapter and refreshes it. This happens
 * only when the holder's view tag passes the check against the row index, so items meant for one
 * row are not added once the holder shows another.
 */
package app.ui.actions;

import java.util.List;

import basics.LazyImpl;
import runtime.AppConstants;

// Appends `items` to the adapter if the ViewHolder's tag still equals the row index.
public final class AppendIfTagMatchesTask implements Runnable {
    public final int index;
    public final EpgGuideController.ChannelViewHolder holder;
    public final EpgGuideController.ProgramAdapter adapter;
    public final List items;

    public AppendIfTagMatchesTask(int index, EpgGuideController.ChannelViewHolder holder,
                                  EpgGuideController.ProgramAdapter adapter, List items) {
        this.index = index;
        this.holder = holder;
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public final void run() {
        EpgGuideController.ProgramAdapter adapter = this.adapter;
        try {
            // The tag is checked against the string form of index, so index 3 is matched against
            // "3", not against the Integer 3.
            String expected = String.valueOf(index);
            Object actual = holder.itemView.getTag();
            if (androidx.lifecycle.c0_2.b(expected, actual)) {
                adapter.programs.addAll(items);
                adapter.refresh();
            }
        } catch (Exception e) {
            // Exceptions from the tag check, from addAll or from refresh are logged and not
            // rethrown.
            LazyImpl h = AppConstants.mainHandler;
            AppConstants.logError(null, e);
        }
    }
}

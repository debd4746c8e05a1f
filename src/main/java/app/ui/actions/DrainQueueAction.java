/*
 * Drains every pending message from the queue into a new list. When the queue's version differs
 * from the counter, it copies the version into the counter and refreshes the owner's browse
 * fragment with the current playlist. It returns the drained messages, or null when none were
 * waiting.
 */
package app.ui.actions;

import java.util.ArrayList;

import app.epg.AppState;
import app.epg.PlaylistManager;
import pa.Function0;
import qa.IntHolder;
import qa.Lambda;

public final class DrainQueueAction extends Lambda implements Function0 {
    public final PlaylistManager.MessageQueue queue;
    public final IntHolder counter;
    public final SettingsMenuBuilder owner;

    public DrainQueueAction(PlaylistManager.MessageQueue messageQueue, IntHolder intHolder, SettingsMenuBuilder browseState) {
        super(0);
        this.queue = messageQueue;
        this.counter = intHolder;
        this.owner = browseState;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = new ArrayList();
        PlaylistManager.MessageQueue messageQueue;
        while (true) {
            messageQueue = this.queue;
            // The loop stops on an empty queue or on a null poll, so it also ends if another
            // reader takes the last message between the two checks.
            if (messageQueue.messages.isEmpty()) {
                break;
            }
            String str = messageQueue.messages.poll();
            if (str == null) {
                break;
            }
            arrayList.add(str);
        }
        IntHolder intHolder = this.counter;
        int i = intHolder.value;
        int i2 = messageQueue.version;
        // With counter 3 and version 4, the counter becomes 4 and one refresh runs. A later call
        // at version 4 skips the refresh.
        if (i != i2) {
            intHolder.value = i2;
            BrowseFragment.refresh(this.owner.owner, AppState.playlistManager.current, null, 6);
        }
        return arrayList.isEmpty() ? null : arrayList;
    }
}

/*
 * Applied to each PlaylistNode, it copies the source's rank and count onto the node, increments
 * the shared counter, and may set the shared FlagHolder's changed flag based on the node's upload
 * time.
 */
package app.epg;

import com.google.android.gms.internal.cast.e0_2;

import app.playlist2.ContentSource;
import app.playlist2.PlaylistNode;
import app.runtime.AppConstants;

public final class ProgramUpdateAction extends qa.h_2 implements pa.l_2 {
    public final ContentSource source;
    public final qa.m_2 counter;
    public final FlagHolder state;

    @Override
    public final Object b(Object o) {
        PlaylistNode node = (PlaylistNode) o;
        ContentSource source = this.source;
        node.rank = source.getRank();
        node.count = source.getCount();
        counter.i++;
        FlagHolder state = this.state;
        // Once changed is true, the time check is skipped, and an upload time of 0 or less never
        // sets it. The seconds are multiplied by 1000L, so the product is computed as a long.
        if (!state.changed) {
            int seconds = node.info.uploaded;
            if (seconds > 0) {
                // Marks a change when the item time is not older than 14 days.
                if (!(e0_2.j(Integer.valueOf(14)) + seconds * 1000L
                        < System.currentTimeMillis() + AppConstants.refreshIntervalMillis)) {
                    state.changed = true;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ProgramUpdateAction(ContentSource source, qa.m_2 counter, FlagHolder state) {
        super(1);
        this.source = source;
        this.counter = counter;
        this.state = state;
    }
}

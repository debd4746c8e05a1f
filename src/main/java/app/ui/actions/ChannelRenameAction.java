/*
 * Sets the category kind of a channel group. k() writes the enum's name into the group's
 * CategoryPrefs, persists the cache, then sets the in-memory type and runs the optional onDone
 * callback.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.CategoryPrefs;
import app.playlists.CategoryKind;
import app.text.StringDecoder;
import channel.ChannelGroup;

public final class ChannelRenameAction extends qa.h_2 implements pa.a_2 {
    public final ChannelGroup channel;
    public final CategoryKind newName;
    public final pa.a_2<kotlin.Unit> onDone;

    public ChannelRenameAction(ChannelGroup ch, CategoryKind nm, pa.a_2<kotlin.Unit> fn) {
        super(0);
        this.channel = ch;
        this.newName = nm;
        this.onDone = fn;
    }

    @Override
    public final Object k() {
        ChannelGroup g = this.channel;
        CategoryPrefs cp = g.getSourceInfo();
        StringDecoder.decode(-7148228491840835072L);
        CategoryKind kind = this.newName;
        // The kind is stored by its enum name, so renaming a CategoryKind constant changes what is
        // saved.
        cp.kind = kind.name();
        AppState.cache.persist();
        g.type = kind;
        pa.a_2<kotlin.Unit> done = this.onDone;
        if (done != null) {
            done.k();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Callback for entered text that renames a category. It converts the input with e0_2.E and stops
 * if the result is null or if c0_2.b(result, category title) holds. Otherwise it retargets each
 * group CategoryPrefs entry matching the old title to the new name, saving the cache after each
 * change. It then rewrites matching values in the given cache tables and finally runs the optional
 * onDone callback.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.CategoryPrefs;
import app.epg.ChannelLoader;
import cache.CacheTable;
import app.strings.StringDecoder;
import channel.ChannelGroup;
import kotlin.Unit;
import pa.Function0;
import pa.Function1;
import qa.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class RenameChannelAction extends Lambda implements Function1 {
    public final ChannelGroup category;
    public final List<CacheTable> channels;
    public final Function0 onDone;
    public final String newName;

    public RenameChannelAction(ChannelGroup channelGroup, List<CacheTable> list, Function0 function0, String str) {
        super(1);
        this.category = channelGroup;
        this.channels = list;
        this.onDone = function0;
        this.newName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        StringDecoder.decode(-7148223810326482432L);
        String name = com.google.android.gms.internal.cast.e0_2.E(value);
        if (name != null) {
            ChannelGroup category = this.category;
            if (!androidx.lifecycle.c0_2.b(name, category.title)) {
                // Source info is collected from every group listGroups returns for these
                // arguments, so all prefs entries pointing at the old title are found.
                Iterable groups = ChannelLoader.listGroups(AppState.loader, false, true, false, 5);
                ArrayList list = new ArrayList(ga.g_2.Q(groups));
                for (ChannelGroup group : (Iterable<ChannelGroup>) groups) {
                    list.add(group.getSourceInfo());
                }
                ArrayList matches = new ArrayList();
                for (Object item : list) {
                    Object prefsObj;
                    Object itemObj = prefsObj = item;
                    if (androidx.lifecycle.c0_2.b(((CategoryPrefs) prefsObj).targetCategory, category.title)) {
                        matches.add(itemObj);
                    }
                }
                for (CategoryPrefs prefs : (ArrayList<CategoryPrefs>) matches) {
                    prefs.getClass();
                    StringDecoder.decode(-7148223788851645952L);
                    // cache.save runs once per updated entry, so three matching groups trigger
                    // three saves.
                    prefs.targetCategory = name;
                    Unit unit = Unit.INSTANCE;
                    AppState.cache.save();
                }
                // Only tables where c0_2.b(stored value, newName) holds are rewritten, using
                // xa.i_2.X with that value, the old title and the new name.
                for (CacheTable table : this.channels) {
                    String currentName = table.get();
                    String oldName = this.newName;
                    if (androidx.lifecycle.c0_2.b(currentName, oldName)) {
                        table.set(xa.i_2.X(oldName, category.title, name, false));
                    }
                }
                // onDone runs only after an accepted rename, never when the input was rejected.
                Function0 onDone = this.onDone;
                if (onDone != null) {
                    onDone.invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }
}

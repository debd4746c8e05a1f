/*
 * Assigns a target category to a group. It sets targetCategory in the group's CategoryPrefs to
 * e0_2.E applied to newName, saves the shared cache at once, and then runs the optional onDone
 * callback.
 */
package app.ui.actions;

import channel.ChannelGroup;
import app.epg.AppState;
import app.epg.CategoryPrefs;
import app.strings.StringDecoder;
import kotlin.Unit;
import pa.Function0;
import qa.Lambda;

public final class SetCategoryAction extends Lambda implements Function0 {
    public final ChannelGroup category;
    public final Function0 onDone;
    public final String newName;

    public SetCategoryAction(ChannelGroup channelGroup, Function0 function0, String str) {
        super(0);
        this.category = channelGroup;
        this.onDone = function0;
        this.newName = str;
    }

    @Override
    public final Object invoke() {
        CategoryPrefs prefs = this.category.getSourceInfo();
        prefs.getClass();
        StringDecoder.decode(-7148227456753716736L);
        // The stored value is whatever e0_2.E returns for newName, which may differ from the raw
        // text.
        prefs.targetCategory = com.google.android.gms.internal.cast.e0_2.E(this.newName);
        Unit unit = Unit.INSTANCE;
        AppState.cache.save();
        Function0 onDone = this.onDone;
        if (onDone != null) {
            // onDone runs only after the save call has returned.
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}

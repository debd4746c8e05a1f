/*
 * Opens the category settings screen for one channel group, identified by its key, with three
 * options in this order: lock, hide, restrict.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.List;

import cache.CacheTable;
import app.screens.CategorySettingsScreen;
import app.settings.CategoryOptions;
import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAccessSettingsAction extends Lambda implements Function0 {
    public final ChannelGroup category;
    public final Activity activity;

    public ShowAccessSettingsAction(ChannelGroup category, Activity activity) {
        super(0);
        this.category = category;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The screen receives only the group's key string, not the ChannelGroup object.
        String key = category.key;
        List options = bb.a_2.z(new CacheTable[]{CategoryOptions.lockOption, CategoryOptions.hideOption, CategoryOptions.restrictOption});
        CategorySettingsScreen.Launcher.show(activity, key, options);
        return Unit.INSTANCE;
    }
}

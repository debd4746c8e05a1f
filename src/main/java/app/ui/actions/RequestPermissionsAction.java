/*
 * Opens the group settings dialog for one channel group. The activity, the group's key and three
 * CacheTable entries go to GroupSettingsDialog.Launcher.show.
 */
package app.ui.actions;

import android.app.Activity;

import cache.CacheTable;
import app.dialogs.GroupSettingsDialog;
import app.settings.SettingEntries;
import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class RequestPermissionsAction extends Lambda implements Function0 {
    public RequestPermissionsAction(ChannelGroup item, Activity activity) { super(0); this.activity = activity; this.item = item; }
    public final Activity activity;
    public final ChannelGroup item;

    @Override
    public final Object invoke() {
        GroupSettingsDialog.Launcher launcher = GroupSettingsDialog.LAUNCHER;
        String str = this.item.key;
        // The three tables are passed to bb.a_2.z in the order first, second, third.
        List listOf = bb.a_2.z(new CacheTable[]{SettingEntries.FIRST_GROUP_TABLE, SettingEntries.SECOND_GROUP_TABLE, SettingEntries.THIRD_GROUP_TABLE});
        GroupSettingsDialog.Launcher.show(this.activity, str, listOf);
        return Unit.INSTANCE;
    }
}

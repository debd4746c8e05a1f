/*
 * Builds and shows a channel-state ChannelMenu each time it is invoked, with the backup callback
 * as the menu's own action and two items below it. The items reset channel state through
 * ChannelRefreshAction and ChannelSetRefreshAction, and both wrap the same restore callback and
 * receive the same $states value captured at construction.
 */
package app.ui.actions;

import android.app.Activity;

import bg.varnalan.tv.R;

import java.util.List;

import app.palette.ChannelMenu;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.icons.MenuIcon;
import studio.daldefen.ottnavigator.OttApp;

public final class BackupRestoreAction extends Lambda<Object> implements Function0<Object> {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Function0<Unit> $onBackup;
    public final /* synthetic */ Function0<Unit> $onRestore;
    public final /* synthetic */ fa.a_2<List<Channel>> $states;

    /**
     * The parameter order differs from the field order: the ChannelDeleteAction becomes $onBackup
     * and the trailing Function0 becomes $onRestore.
     */
    public BackupRestoreAction(Activity activity, fa.d_2 lazy, ChannelDeleteAction channelDeleteAction, Function0<Unit> function0) {
        super(0);
        this.$onBackup = channelDeleteAction;
        this.$activity = activity;
        this.$onRestore = function0;
        this.$states = lazy;
    }

    @Override // Function0
    public Object invoke() {
        OttApp ottApp = OttApp.instance;
        String title = androidx.fragment.app.t0_2.a(R.string.restore_state, -7148226778148883968L);
        Function0<Unit> function0 = this.$onBackup;
        // The menu is built anew on every invoke; false and 4 are passed to the constructor as
        // given.
        ChannelMenu channelMenu = new ChannelMenu(title, function0, false, 4);
        String clearTitle = androidx.fragment.app.t0_2.a(R.string.clear_custom_ch_order, -7148226937062673920L);
        MenuIcon icon = new MenuIcon(12);
        Function0<Unit> function02 = this.$onRestore;
        fa.a_2<List<Channel>> lazy = this.$states;
        // The item's action wraps onRestore with pa.a_2.of before pairing it with the shared
        // states; 32734 and the run of null and false arguments are passed to addItem as given.
        ChannelMenu.addItem(channelMenu, clearTitle, null, null, false, false, icon, null, null, null, null, false, null, null, null, new ChannelRefreshAction(pa.a_2.of(function02), lazy), 32734);
        MenuIcon icon2 = new MenuIcon(67);
        ChannelMenu.addItem(channelMenu, androidx.fragment.app.t0_2.a(R.string.restore_original_state, -7148227095976463872L), null, null, false, false, icon2, null, null, null, null, false, null, null, null, new ChannelSetRefreshAction(pa.a_2.of(function02), this.$states), 32734);
        // Nothing appears until show is called, after both items are added.
        channelMenu.show(this.$activity);
        return Unit.INSTANCE;
    }
}

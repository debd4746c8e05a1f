/*
 * Handles a tap in the provider list by showing a ChannelMenu for the tapped account. The account
 * is read from the Recorder's adapter at the clicked position, and a null item ends the click with
 * no menu. Edit and attributes items appear only for hideable accounts, reload only for enabled
 * ones, while an activate or deactivate toggle and a delete item are added for every account; each
 * item's listener gets the activity and account, and all but the attributes listener also get the
 * Recorder.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.icons.IconId;
import app.palette.ChannelMenu;
import app.playlists.PlaylistStore.Account;
import app.util.StringDecoder;
import bg.varnalan.tv.R;
import kotlin.NoWhenBranchMatchedException;

public final class ProviderMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity $activity;
    public final Recorder this$0;

    public ProviderMenuItemClickListener(Activity $outer, Recorder $receiver) {
        this.this$0 = $receiver;
        this.$activity = $outer;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long record) {
        StringDecoder.decode(-7148263968270700032L);
        StringDecoder.decode(-7148263998335471104L);
        Recorder this$0 = this.this$0;
        ArrayAdapter adapter = this$0.adapter;
        if (adapter == null) {
            StringDecoder.decode(-7148264041285144064L);
            adapter = null;
        }
        Account account = (Account) adapter.getItem(position);
        if (account == null) {
            return;
        }
        // The menu title is the account name, and items appear in the order they are added below.
        ChannelMenu menu = new ChannelMenu(account.name, null, false, 6);
        if (account.isHideable()) {
            ChannelMenu.addItem$default(menu, androidx.fragment.app.t0_2.a(R.string.btn_provider_edit, -7148264079939849728L), null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.v3, null, null, null, false, null, null, null, new EditListener(this.$activity, account, this.this$0), 32702);
            ChannelMenu.addItem$default(menu, androidx.fragment.app.t0_2.a(R.string.btn_provider_attrs, -7148264238853639680L), null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.M0, null, null, null, false, null, null, null, new AttrsListener(this.$activity, account), 32702);
        }
        if (account.enabled) {
            // Reload passes an IconId in a different argument slot from the material icon
            // constants of the edit, attributes and delete items.
            ChannelMenu.addItem$default(menu, androidx.fragment.app.t0_2.a(R.string.reload_data, -7148264397767429632L), null, null, false, false, new IconId(61), null, null, null, null, false, null, null, null, new ReloadListener(this.$activity, account, this.this$0), 32734);
        }
        String str;
        // Either enabled holds or it does not, so the third branch cannot be reached; enabled
        // picks the deactivate label, otherwise activate.
        if (account.enabled) {
            str = androidx.fragment.app.t0_2.a(R.string.btn_provider_deactivate, -7148264556681219584L);
        } else if (!account.enabled) {
            str = androidx.fragment.app.t0_2.a(R.string.btn_provider_activate, -7148264715595009536L);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The toggle item also receives account.enabled as an argument, next to its label.
        ChannelMenu.addItem$default(menu, str, null, null, false, false, null, null, null, null, account.enabled, false, null, null, null, new ToggleListener(this.$activity, account, this.this$0), 31742);
        ChannelMenu.addItem$default(menu, androidx.fragment.app.t0_2.a(R.string.btn_provider_delete, -7148264874508799488L), null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.c0, null, null, null, false, null, null, null, new DeleteListener(this.$activity, account, this.this$0), 32702);
        menu.show(this.$activity);
    }
}

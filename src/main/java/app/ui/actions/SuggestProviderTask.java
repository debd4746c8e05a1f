/*
 * Runnable that offers a provider choice for a channel in a menu. run returns early when a view
 * reference was given but its view is gone or fails the l0.f0_2.g_2.b check. Otherwise it looks up
 * the channel's current provider and builds a title from the suggestion template and that label.
 * It then shows a ChannelMenu with an apply entry that runs ConfigLoadAction and a return entry
 * that runs EmptyAction. Any exception is logged through AppConstants.logError instead of
 * propagating.
 */
package app.ui.actions;

import android.view.View;
import bg.varnalan.tv.R;
import common.AppConstants;
import common.TimeValue;
import java.lang.ref.WeakReference;
import app.palette.ChannelMenu;
import app.playlists.MediaEntry;
import app.playlists.PlaylistStore;
import studio.daldefen.ottnavigator.OttApp;

public final class SuggestProviderTask implements Runnable {
    public final WeakReference viewRef;
    public final String channelName;
    public final ProviderEditFragment fragment;
    public final pa.l_2 onSelect;
    public final String providerName;

    @Override
    public final void run() {
        ProviderEditFragment fragment = this.fragment;
        String channelName = this.channelName;
        try {
            // A null viewRef skips the anchor check entirely, so the menu is still shown.
            WeakReference ref = this.viewRef;
            // Skip when the anchor view is gone or no longer attached
            if (ref != null) {
                android.view.View view = (android.view.View) ref.get();
                if (view != null) {
                    java.util.WeakHashMap<android.view.View, l0.s0_2> weakHashMap = l0.f0_2.a;
                    if (!l0.f0_2.g_2.b(view)) return;
                } else {
                    return;
                }
            }
            MediaEntry entry = PlaylistStore.findProvider(PlaylistStore.INSTANCE, channelName);
            // When findProvider finds no entry, a fixed string from u9.a_2.a is used as the label.
            String label = entry != null ? entry.getProvider() : u9.a_2.a(-7148243498456567296L);
            OttApp app = OttApp.instance;
            String s_suggest = OttApp.AppServices.get().getString(R.string.suggest_better_prov_tpl);
            u9.a_2.a(-7148243519931403776L);
            StringBuilder sb = new StringBuilder();
            sb.append(s_suggest);
            sb.append(u9.a_2.a(-7148243674550226432L));
            sb.append(label);
            sb.append(")");
            // The title ends with the label followed by a closing parenthesis: template,
            // separator, label, then ")".
            ChannelMenu menu = new ChannelMenu(sb.toString(), null, false, 6);
            String s_apply = OttApp.AppServices.get().getString(R.string.settings_provider_select_apply);
            u9.a_2.a(-7148243691730095616L);
            // The apply entry gets a TimeValue built from this long, and no other entry has one.
            long time = com.google.android.gms.internal.cast.e0_2.m(30);
            // The label is also passed as the apply entry's second argument. Choosing the entry
            // runs ConfigLoadAction with the fragment, the channel name, onSelect and the provider
            // name.
            ChannelMenu.addItem(menu, s_apply, label, 
                null, false, false,
                null, null, null,
                null, null, false,
                null, null, new TimeValue(time),
                new ConfigLoadAction(fragment, channelName, this.onSelect, this.providerName), 
                16380);
            
            String s_return = OttApp.AppServices.get().getString(R.string.settings_provider_select_return);
            u9.a_2.a(-7148243850643885568L);
            
            // The return entry uses the shared EmptyAction instance rather than building a new
            // action.
            ChannelMenu.addItem(menu, s_return, 
                null, null, false, false,
                null, null, null, 
                null, null, false, 
                null, null, null, EmptyAction.instance, 
                32766);
                
            // The menu is shown with whatever fragment.P() returns. If that call fails, the
            // exception is caught below.
            androidx.fragment.app.q_2 fm = fragment.P();
            u9.a_2.a(-7148244005262708224L);
            menu.show(fm);
        } catch (Exception e) {
            fa.d_2 logger = AppConstants.logger;
            AppConstants.logError(null, e);
        }
    }

    public SuggestProviderTask(WeakReference viewRef, String channelName, ProviderEditFragment fragment, pa.l_2 onSelect, String providerName) {
        this.viewRef = viewRef;
        this.channelName = channelName;
        this.fragment = fragment;
        this.onSelect = onSelect;
        this.providerName = providerName;
    }
}

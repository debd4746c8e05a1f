/*
 * Like ActionClickListener3, it is a shared click listener whose integer action picks a branch in
 * onClick, with target cast to the type that branch needs. Codes 0 to 3 have explicit branches,
 * and every other code selects the live filter on a FilterSelector.
 */
package app.ui.actions;

import android.view.View;
import android.widget.TextView;

import bg.varnalan.tv.R;


import app.epg.AppState;
import app.epg.ChannelLoader;
import strings.StringDecoder;
import channel.ChannelGroup;
import app.palette.ChannelMenu;
import app.palette.FilterSelector;
import app.palette.MenuAction;
import app.palette.PagedList;
import app.palette.TextInputDialog;

public final class ListClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ListClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                ProviderEditFragment providerEditFragment = (ProviderEditFragment) obj;
                StringDecoder.decode(-7148255524364996096L);
                TextInputDialog dialog = new TextInputDialog(androidx.fragment.app.t0_2.a(R.string.provider_field_url, -7148255558724734464L), false, 2);
                TextView textView = providerEditFragment.urlView;
                if (textView == null) {
                    StringDecoder.decode(-7148255713343557120L);
                    textView = null;
                }
                // The dialog opens holding the fragment's current URL text, and the entered value
                // goes to a UrlInputHandler bound to the same fragment.
                TextInputDialog.setText(dialog, textView.getText(), null, 2);
                androidx.fragment.app.q_2 activity = providerEditFragment.P();
                StringDecoder.decode(-7148255751998262784L);
                dialog.show(activity, null, new UrlInputHandler(providerEditFragment));
                return;
            case 1:
                EpgGuideController epgGuideController = (EpgGuideController) obj;
                String obj2 = epgGuideController.titleView.getText().toString();
                // The menu is titled with the guide's current title text and lists the groups the
                // shared loader returns, in that order.
                ChannelMenu channelMenu = new ChannelMenu(obj2, null, false, 6);
                for (ChannelGroup channelGroup : ChannelLoader.getGroups(AppState.channelLoader, false, false, false, 7)) {
                    String str = channelGroup.title;
                    ChannelGroup channelGroup2 = epgGuideController.group;
                    // Each group item gets the result of c0_2.b on that group's id and the guide's
                    // current group id. Choosing the item runs SelectGroupListener for that group.
                    ChannelMenu.addItem(channelMenu, str, null, null, false, false, null, null, null, null, androidx.lifecycle.c0_2.b(channelGroup.id, channelGroup2.id), false, null, null, null, new SelectGroupListener(epgGuideController, channelGroup), 31742);
                }
                channelMenu.show(epgGuideController.activity);
                return;
            case 2:
                ((MenuAction) obj).perform();
                return;
            case 3:
                PagedList pagedList = (PagedList) obj;
                // Jumps straight to the first page. When the list is already on page 0, nothing is
                // refreshed.
                if (pagedList.page > 0) {
                    pagedList.page = 0;
                    pagedList.refresh();
                    return;
                }
                return;
            default:
                ((FilterSelector) obj).select("live", true);
                return;
        }
    }
}

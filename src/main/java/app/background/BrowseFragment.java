/*
 * Hosts a channel browser in a fragment. It picks a vertical or standard list layout from
 * DialogHelper.isVertical, builds a ChannelBrowser over the inflated view with an
 * ArchiveBrowserDelegate, and sends back presses to the browser's navigator. The delegate gets two
 * callbacks: MenuCallback opens the home screen of a MainActivity host, and ArchiveClickCallback
 * turns a clicked archive item into a playback launch for its channel. onCreateView must run
 * before onBackPressed, because the back handler dereferences the browser field that onCreateView
 * sets.
 */
package app.background;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.q_2;

import studio.daldefen.ottnavigator.HomeScreen;
import studio.daldefen.ottnavigator.MainActivity;

import app.browse.ArchiveBrowserDelegate;
import app.browse.BrowserDelegate;
import app.browse.ChannelBrowser;
import app.core.DialogHelper;
import app.displaymode.PlaybackScreen;
import app.epg.AppState;
import app.epg.ChannelLoader;
import app.playlists.Analytics;
import app.ui.BaseFragment;
import app.ui.ChannelRef;
import channel.Channel;
import channel.ChannelGroup;
import channel.ItemSource;
import kotlin.Unit;
import pa.Function0;
import pa.Function1;
import qa.Lambda;

public final class BrowseFragment extends BaseFragment {
    /**
     * Set in onCreateView and null until then.
     */
    public ChannelBrowser browser;

    @Override
    public final int getLayoutResId() {
        if (DialogHelper.isVertical(P())) {
            return bg.varnalan.tv.R.layout.d_list_browser_vertical;
        }
        return bg.varnalan.tv.R.layout.d_list_browser;
    }

    @Override
    public final String getSectionName() {
        return "browse";
    }

    @Override
    public final boolean onBackPressed() {
        ChannelBrowser currentBrowser = this.browser;
        if (currentBrowser == null) {
            currentBrowser = null;
        }
        // Back is always consumed: the navigator takes the step back and true is returned whatever
        // the navigator's state.
        currentBrowser.navigator.goBack();
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // The cast requires the base fragment's view to be a ViewGroup, since ChannelBrowser is
        // built on that container.
        ViewGroup viewGroup2 = (ViewGroup) onCreateView;
        q_2 activity = P();
        MenuCallback menuCallback = new MenuCallback();
        // The menu callback is given at construction and the click handler right after, so both
        // are attached before the browser is built over the container.
        BrowserDelegate delegate = new ArchiveBrowserDelegate(P(), menuCallback);
        delegate.onItemClick = new ArchiveClickCallback();
        this.browser = new ChannelBrowser(viewGroup2, activity, delegate, false);
        return onCreateView;
    }

    /**
     * Takes no arguments and returns Unit. It does nothing unless the object returned by j() is a
     * MainActivity whose home screen is non-null.
     */
    final class MenuCallback extends Lambda implements Function0 {
        MenuCallback() {
            super(0);
        }

        @Override // pa.Function0
        public final Object invoke() {
            MainActivity mainActivity;
            q_2 activity = BrowseFragment.this.j();
            if (activity instanceof MainActivity) {
                mainActivity = (MainActivity) activity;
            } else {
                mainActivity = null;
            }
            if (mainActivity != null) {
                HomeScreen homeScreen = mainActivity.getHomeScreen();
                if (homeScreen != null) {
                    HomeScreen.open(homeScreen, true, true, false, 4);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives the clicked ItemSource and looks up its channel by channelId in AppState.current;
     * when no channel matches, nothing is reported or opened.
     */
    final class ArchiveClickCallback extends Lambda implements Function1 {
        ArchiveClickCallback() {
            super(1);
        }

        @Override // pa.Function1
        public final Object invoke(Object obj) {
            String groupKey;
            ItemSource itemSource = (ItemSource) obj;
            Channel channel = ChannelLoader.findChannel(AppState.current, itemSource.channelId);
            if (channel != null) {
                String str = channel.name;
                // Each click sends two analytics events: one with the channel name and one with
                // the show title.
                Analytics.report("archive_channel", str);
                Analytics.report("archive_show", itemSource.getTitle());
                q_2 activity = BrowseFragment.this.P();
                ChannelGroup channelGroup = channel.group;
                // The group key comes from the channel's own group; a channel with no group yields
                // a ChannelRef with a null group key.
                if (channelGroup != null) {
                    groupKey = channelGroup.key;
                } else if (channelGroup != null) {
                    groupKey = channelGroup.key;
                } else {
                    groupKey = null;
                }
                // The clicked item is passed along with the channel, and the second argument is 1,
                // where PlayChannelFunction passes 0 with a null item.
                PlaybackScreen.Companion.open(activity, 1, channel, itemSource, new ChannelRef(groupKey, channel.key), 0L, null, false, false, 0, 992);
            }
            return Unit.INSTANCE;
        }
    }
}

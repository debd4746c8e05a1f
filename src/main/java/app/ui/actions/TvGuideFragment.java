/*
 * Builds the TV guide page. After the base class inflates the tv_guide layout, it creates an
 * EpgGuideController over the page's channel list, title and timeline views, starting on the
 * all-channels group. Three handlers decide what a pick does. A channel click plays it live (mode
 * 0). A click on a programme plays it with mode 1 and that programme. A focused upcoming programme
 * shows its title and start time in a dialog. Each played item carries a Breadcrumb of the group
 * key (null without a group) and the channel key.
 */
package app.ui.actions;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.DialogHelper;
import app.core.TimeFormatter;
import app.palette.ChannelClickHandler;
import app.palette.ProgramClickHandler;
import app.palette.ProgramFocusHandler;
import bg.varnalan.tv.R;
import channel.ChannelCategories;
import channel.ChannelGroup;
import player.PlayerController;
import screens.Breadcrumb;
import screens.PageFragment;

/**
 * The TV guide module's page: hosts EpgGuideController over all channels (its title picks another group). A running
 * programme plays live, a past one from the archive, and an upcoming one shows when it starts.
 */
public final class TvGuideFragment extends PageFragment {
    /**
     * Set only in y, so it is null until the view has been created.
     */
    public EpgGuideController controller;

    @Override
    public int layoutId() {
        // The layout must contain the tv_guide_channels, tv_guide_title and tv_guide_timeline
        // views that y looks up.
        return R.layout.tv_guide;
    }

    @Override
    public String screenName() {
        // Name under which this page identifies itself.
        return "tv_guide";
    }

    @Override
    public View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout first, so the view lookups below find their views.
        View view = super.y(inflater, container, savedInstanceState);
        Activity activity = getActivity();
        // Live play: mode 0 and no programme item.
        ChannelClickHandler live = (channel, group) -> {
            PlayerController.Companion.play(activity, 0, channel, null, new Breadcrumb(group != null ? group.key : null, channel.key), 0L, null, false, false, 0, 992);
            return kotlin.Unit.INSTANCE;
        };
        // Archive play: mode 1 with the clicked programme item.
        ProgramClickHandler archive = (item, channel, group) -> {
            PlayerController.Companion.play(activity, 1, channel, item, new Breadcrumb(group != null ? group.key : null, channel.key), 0L, null, false, false, 0, 960);
            return kotlin.Unit.INSTANCE;
        };
        // Upcoming programmes are not played; the dialog shows the title, then the start time
        // formatted by TimeFormatter.
        ProgramFocusHandler upcoming = item -> {
            DialogHelper.show(activity, item.getTitle() + " " + TimeFormatter.formatTime(item.getStart()), null);
            return kotlin.Unit.INSTANCE;
        };
        // The controller owns the views and handlers from here on; the page keeps only this
        // reference.
        controller = new EpgGuideController(activity, (RecyclerView) view.findViewById(R.id.tv_guide_channels), (TextView) view.findViewById(R.id.tv_guide_title),
                (FrameLayout) view.findViewById(R.id.tv_guide_timeline), view, (ChannelGroup) ChannelCategories.ALL_CHANNELS.getValue(), live, archive, upcoming);
        return view;
    }
}

/*
 * Base fragment for the home page. It inflates home_screen, shows or hides the tile panel, and
 * rebuilds the category rows. Subclasses keep the inflated view in content; togglePanel and
 * updateChannels both find their views through it and do nothing while it is null. open can first
 * clear the fragment back stack and then toggle the panel.
 */
package studio.daldefen.ottnavigator;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.background.PlayChannelRunnable;
import app.epg.AppState;
import app.epg.ChannelLoader;
import bg.varnalan.tv.R;
import channel.Channel;
import channel.ChannelGroup;
import screens.PageFragment;

/**
 * The home page: a panel of tiles over up to three rows of pinned categories.
 */
public abstract class HomeScreen extends PageFragment {
    /**
     * Most cells one row shows; longer channel lists are cut to this many.
     */
    public static final int ROW_LENGTH = 12;

    /**
     * The inflated root, set by the subclass; null until its view exists.
     */
    public View content;

    @Override
    public final int layoutId() {
        return R.layout.home_screen;
    }

    @Override
    public final String screenName() {
        return "home";
    }

    /**
     * When hide is true the panel becomes GONE. When it is shown, it takes focus, and with animate
     * it fades in from transparent over 200 ms.
     */
    public final void togglePanel(boolean hide, boolean animate) {
        View panel = content == null ? null : content.findViewById(R.id.home_panel);
        if (panel == null) {
            return;
        }
        panel.setVisibility(hide ? View.GONE : View.VISIBLE);
        if (!hide) {
            if (animate) {
                panel.setAlpha(0f);
                panel.animate().alpha(1f).setDuration(200L).start();
            }
            // Focus moves to the panel so remote navigation starts there.
            panel.requestFocus();
        }
    }

    public static void open(HomeScreen home, boolean popToHome, boolean showPanel, boolean animate, int mask) {
        // Bit 4 of mask forces animate on, whatever value was passed.
        if ((mask & 4) != 0) {
            animate = true;
        }
        // Pops every back stack entry (null name with the inclusive flag), but only when the
        // fragment is attached and something is stacked.
        if (popToHome && home.isAdded() && home.getFragmentManager().getBackStackEntryCount() > 0) {
            home.getFragmentManager().popBackStack(null, android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        home.togglePanel(!showPanel, animate);
    }

    /** Rebuilds the rows from the given categories (ChannelGroup), one row each. */
    public static void updateChannels(HomeScreen home, List channels) {
        // Returns early without a view or an activity, because the cells need an activity context.
        ViewGroup rows = home.content == null ? null : (ViewGroup) home.content.findViewById(R.id.home_rows);
        Activity activity = home.getActivity();
        if (rows == null || activity == null) {
            return;
        }
        // Old rows are cleared so each call replaces the rows instead of appending to them.
        rows.removeAllViews();
        for (Object item : channels) {
            ChannelGroup group = (ChannelGroup) item;
            TextView title = new TextView(activity);
            title.setText(group.title);
            rows.addView(title);
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            List<Channel> list = ChannelLoader.getChannels(AppState.channels, group, false, false, false, false, 30);
            // For example, a group of 20 channels gives 12 cells.
            for (int i = 0; i < list.size() && i < ROW_LENGTH; i++) {
                Channel channel = list.get(i);
                TextView cell = new TextView(activity);
                cell.setText(channel.getDisplayName());
                cell.setFocusable(true);
                cell.setPadding(16, 8, 16, 8);
                // A click plays that channel within its group; the activity is cast to q_2, so it
                // must be one.
                cell.setOnClickListener(v -> new PlayChannelRunnable((androidx.fragment.app.q_2) activity, channel, group).run());
                row.addView(cell);
            }
            rows.addView(row);
        }
    }
}

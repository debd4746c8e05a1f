package app.render;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.core.DialogHelper;
import channel.Channel;
import studio.daldefen.ottnavigator.ui.views.StackedIconView;

/**
 * Fills a channel's indicator row: one small icon each for an archive, a new channel and a
 * parental lock, in that order.
 */
public final class ChannelRenderer {

    private ChannelRenderer() {
    }

    /** One-time setup of a holder's indicator row: icons side by side, none shown yet. */
    public static void init(StackedIconView indicators) {
        indicators.setOrientation(LinearLayout.HORIZONTAL);
        indicators.removeAllViews();
    }

    /** Replaces the row's icons with those of channel. */
    public static void bind(StackedIconView indicators, Channel channel, Activity activity) {
        indicators.removeAllViews();
        if (channel.hasArchive) {
            addIcon(indicators, activity, android.R.drawable.ic_menu_recent_history);
        }
        if (channel.isNew) {
            addIcon(indicators, activity, android.R.drawable.star_on);
        }
        if (channel.isParentalLocked()) {
            addIcon(indicators, activity, android.R.drawable.ic_lock_lock);
        }
    }

    private static void addIcon(StackedIconView indicators, Activity activity, int drawable) {
        int size = (int) DialogHelper.dpToPx(16);
        ImageView icon = new ImageView(activity);
        icon.setImageResource(drawable);
        indicators.addView(icon, new LinearLayout.LayoutParams(size, size));
    }
}

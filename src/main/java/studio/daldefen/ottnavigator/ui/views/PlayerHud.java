/*
 * Builds a translucent bar at the bottom of the live player holding, top to bottom, the clock, the
 * channel name, a start time, a screen-mode button, a volume slider and a menu button. refresh
 * reads controller.current rather than its argument, shows or hides the clock from the settings,
 * and clears both text lines when nothing is playing. The static clock helper turns a millisecond
 * time into text according to the seconds, 12-hour and date settings.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.background.ClickRouter;
import app.common.AppConstants;
import app.core.TimeFormatter;
import app.displaymode.PlayerSession;
import app.settings.Preferences;
import bg.varnalan.tv.R;
import playback.PlaybackState;
import player.PlayerController;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.PlayerScreen;

/**
 * The controls shown over the live video: the channel playing and what plays on it.
 */
public final class PlayerHud extends FrameLayout {
    public final PlayerActivity activity;
    public final PlayerActivity playerActivity;
    public final PlayerSession session;
    public final PlayerController controller;
    public final TextView titleView;
    public final TextView subtitleView;
    /** The clock, as Settings → Display and Time ask (shown, with the date, with seconds). */
    public final TextView clockView;
    /** Opens the live player's menu (ClickRouter case 3); the menu key clicks it. */
    public final TextView menuButton;
    public final PlayerScreen.VolumeSlider volume;

    public PlayerHud(PlayerActivity activity, PlayerSession session) {
        super(activity);
        this.activity = activity;
        this.playerActivity = activity;
        this.session = session;
        // The same session object serves as the controller, so refresh reads the session's current
        // state.
        this.controller = session;
        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.VERTICAL);
        // ARGB with alpha 0xaa (170 of 255), a mostly opaque black that lets the video show
        // through.
        bar.setBackgroundColor(0xaa000000);
        titleView = new TextView(activity);
        subtitleView = new TextView(activity);
        clockView = new TextView(activity);
        bar.addView(clockView);
        bar.addView(titleView);
        bar.addView(subtitleView);
        // The screen-mode button puts the display mode the settings name back on the window.
        TextView screenMode = new TextView(activity);
        screenMode.setText(bg.varnalan.tv.R.string.cfg_display);
        screenMode.setFocusable(true);
        screenMode.setOnClickListener(new app.ui.actions.PlayerClickListener(1, this));
        bar.addView(screenMode);
        volume = new PlayerScreen.VolumeSlider(activity);
        bar.addView(volume.bar);
        menuButton = new TextView(activity);
        menuButton.setText(R.string.player_menu);
        menuButton.setOnClickListener(new ClickRouter(3, this));
        bar.addView(menuButton);
        // The bar is full width, only as tall as its rows, and pinned to the bottom.
        addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * The given state is ignored; refresh reads controller.current again.
     */
    public final void bind(PlaybackState state) {
        refresh();
    }

    public final void refresh() {
        // The display settings are read on every refresh, so a changed setting takes effect on the
        // next call.
        clockView.setVisibility(Preferences.DISPLAY_CLOCK.getBoolean(true) ? VISIBLE : GONE);
        // AppConstants.timeOffset is added to the device time before formatting.
        clockView.setText(clock(System.currentTimeMillis() + AppConstants.timeOffset));
        PlaybackState state = controller.current;
        if (state == null || state.channel == null) {
            titleView.setText(null);
            subtitleView.setText(null);
            return;
        }
        titleView.setText(state.channel.name);
        // The second line is the current item's start time in the same clock format; with no item
        // it is empty.
        subtitleView.setText(state.item != null ? clock(state.item.getStart()) : null);
    }

    private static String clock(long now) {
        long local = TimeFormatter.toLocalMillis(now);
        // The seconds formats receive the local-converted millis, while formatTime receives the
        // raw time; when a date is shown it comes first, with two spaces before the time.
        String time = !Preferences.SHOW_SECONDS.getBoolean(true) ? TimeFormatter.formatTime(now)
                : (TimeFormatter.use12Hour ? TimeFormatter.hms12Format : TimeFormatter.hmsFormat).get().format(local);
        return Preferences.DATE_DISPLAY.getBoolean(true) ? TimeFormatter.shortDateFormat.get().format(local) + "  " + time : time;
    }
}

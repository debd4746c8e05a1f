package studio.daldefen.ottnavigator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import androidx.fragment.app.n0_2;
import androidx.fragment.app.q_2;

import app.ui.BaseActivity;
import playback.PlaybackState;
import player.PlayerController;

/**
 * The launcher activity. It hosts the home page and hands it a deep link from the launching intent
 * (query parameters "channel", "time" in milliseconds, and "vod").
 */
public final class MainActivity extends BaseActivity implements HostActivity {
    public static final String HOME_TAG = "home";

    /** A click on a view of this activity toggles the home overlay. */
    public static final pa.l_2<? super View, kotlin.Unit> viewClickHandler = view -> {
        if (view.getContext() instanceof MainActivity) {
            MainActivity activity = (MainActivity) view.getContext();
            activity.setOverlay(!activity.overlayShown, true);
        }
        return kotlin.Unit.INSTANCE;
    };

    public Object currentTag;
    public boolean overlayShown = true;
    /** The stream last handed to the player, and where to seek in it next (-1 for none). */
    public PlaybackState stream;
    public long pendingSeek = -1L;
    /** Hands the player events (show, hide, seek, init, restart, settings) to this activity. */
    private final PlayerEventListener playerEvents = new PlayerEventListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app.epg.EpgSourceRegistry.listeners.add(playerEvents);
        if (savedInstanceState == null) {
            MainFragment home = new MainFragment();
            readDeepLink(home, getIntent());
            getFragmentManager().beginTransaction().replace(android.R.id.content, home, HOME_TAG).commit();
        }
    }

    @Override
    protected void onDestroy() {
        app.epg.EpgSourceRegistry.listeners.remove(playerEvents);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MainFragment home = getHomeScreen();
        if (home != null && readDeepLink(home, intent)) {
            home.handler.post(new app.background.PlaybackLauncher(home));
        }
    }

    public static boolean readDeepLink(MainFragment home, Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null || data.isOpaque()) {
            return false;
        }
        home.pendingChannelKey = data.getQueryParameter("channel");
        String time = data.getQueryParameter("time");
        if (time != null) {
            try {
                home.pendingProgramTime = new base.Pair<>(Long.parseLong(time), null);
            } catch (NumberFormatException ignored) {
                home.pendingProgramTime = null;
            }
        }
        home.pendingVodTitle = data.getQueryParameter("vod");
        return home.pendingChannelKey != null || home.pendingVodTitle != null;
    }

    public final MainFragment getHomeScreen() {
        return (MainFragment) getFragmentManager().findFragmentByTag(HOME_TAG);
    }

    public final q_2 hostActivity() {
        return this;
    }

    public final n0_2 viewOwner() {
        MainFragment home = getHomeScreen();
        return home == null ? null : home.u();
    }

    public static void showItems(MainActivity activity, List items) {
        MainFragment home = activity.getHomeScreen();
        if (home != null) {
            HomeScreen.updateChannels(home, items);
        }
    }

    public final View getPlayerView() {
        return getWindow().getDecorView();
    }

    /** Shows or hides the home page over the player, fading it when animate is set. */
    public final void setOverlay(boolean visible, boolean animate) {
        overlayShown = visible;
        MainFragment home = getHomeScreen();
        View view = home == null ? null : home.getView();
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        if (animate) {
            view.animate().alpha(visible ? 1f : 0f)
                    .withEndAction(() -> view.setVisibility(visible ? View.VISIBLE : View.GONE));
        } else {
            view.setAlpha(1f);
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void openSettings(boolean showOverlay, boolean animate) {
        setOverlay(showOverlay, animate);
        new app.background.ShowFragmentAction(new settings.SettingsScreen(), this).invoke();
    }

    /** Hands a waiting play request to the player screen. */
    public final void initPlayer() {
        PlaybackState request = PlayerController.pending;
        if (request == null || request.channel == null) {
            return;
        }
        stream = request;
        startActivity(new Intent(this, PlayerActivity.class));
    }

    /** Plays the last stream again, from its position when keepPosition is set. */
    public final void updateStream(boolean restart, boolean fromStart, boolean keepPosition) {
        PlaybackState last = stream;
        if (last == null || last.channel == null) {
            return;
        }
        PlayerController.Companion.play(this, last.item != null ? 1 : 0, last.channel, last.item, last.origin,
                keepPosition ? last.position : 0L, last.extras, restart, fromStart, 0, 0);
        stream = PlayerController.pending != null ? PlayerController.pending : last;
    }

    public static void updateStream$default(MainActivity activity, boolean restart, boolean fromStart,
            boolean keepPosition, int mask) {
        if ((mask & 1) != 0) {
            restart = false;
        }
        if ((mask & 2) != 0) {
            fromStart = false;
        }
        if ((mask & 4) != 0) {
            keepPosition = false;
        }
        activity.updateStream(restart, fromStart, keepPosition);
    }

    /** Moves the play request that is about to start to the given position. */
    public static void access$applySeek(long position) {
        PlaybackState request = PlayerController.pending;
        if (position >= 0L && request != null) {
            request.position = position;
        }
    }
}

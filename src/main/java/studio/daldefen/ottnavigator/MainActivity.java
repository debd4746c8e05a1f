package studio.daldefen.ottnavigator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import androidx.fragment.app.n0_2;
import androidx.fragment.app.q_2;

import app.ui.BaseActivity;

/**
 * The launcher activity. It hosts the home page and hands it a deep link from the launching intent
 * (query parameters "channel", "time" in milliseconds, and "vod").
 */
public final class MainActivity extends BaseActivity {
    public static final String HOME_TAG = "home";

    public Object currentTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            MainFragment home = new MainFragment();
            readDeepLink(home, getIntent());
            getFragmentManager().beginTransaction().replace(android.R.id.content, home, HOME_TAG).commit();
        }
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
}

/*
 * Builds a PlayerSession and its menu and shows the session's root view. It starts the library's
 * current VOD node only when that node matches the "vod" extra; otherwise it finishes through
 * FinishActivityRunnable. Keys drive the session: the menu key opens the item list, the centre key
 * toggles the overlay or opens the controls, and left and right seek ten seconds. onDestroy
 * releases the session so its position is saved.
 */
package studio.daldefen.ottnavigator;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import app.background.PlayerSeekRunnable;
import app.epg.AppState;
import app.palette.ChannelMenu;
import app.playlist2.PlaylistNode;
import app.ui.BaseActivity;

/**
 * Plays one VOD title (the library's current one, named by the "vod" extra) in a PlayerSession.
 */
public final class VodPlayActivity extends BaseActivity {
    public PlayerSession session;
    public VodPlayMenu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new PlayerSession(this);
        // The menu is built with the session it acts on, so it has to follow the session's
        // creation.
        menu = new VodPlayMenu(this, session);
        setContentView(session.views().root);
        PlaylistNode node = AppState.vod.current;
        String path = getIntent().getStringExtra("vod");
        // Without a "vod" extra, any current node plays; with one, its path must equal the node's
        // path.
        if (node == null || (path != null && !path.equals(node.getPath()))) {
            new app.background.FinishActivityRunnable(session).run();
            return;
        }
        // Both flags default to false when the intent lacks them.
        session.playItem(node, getIntent().getBooleanExtra("fromStart", false),
                getIntent().getBooleanExtra("autoNext", false));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            showMenu();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            View overlay = session.binding().overlay;
            // The centre key hides a visible overlay first; it opens the controls only when the
            // overlay is not visible.
            if (overlay.getVisibility() == View.VISIBLE) {
                overlay.setVisibility(View.GONE);
            } else {
                MenuScreen.open(session);
            }
            return true;
        }
        if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && session.player != null) {
            // PlayerSeekRunnable seeks one second before the given second.
            int second = (int) (session.player.position / 1000L) + 1;
            // At 65,400 ms the second is 66, so right asks for 76 and lands at 75, ten seconds
            // past 65; left lands at 55.
            session.videoView.post(new PlayerSeekRunnable(session, second + (keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -10 : 10)));
            MenuScreen.open(session);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** The player menu: playback parameters, tracks, pause, codec switch, search and resize. */
    public final void showMenu() {
        ChannelMenu list = new ChannelMenu(null, null, true, 6);
        // Six items in a fixed order, each an inner class of this activity's menu.
        for (VodPlayMenu.MenuItem item : new VodPlayMenu.MenuItem[]{menu.new PlaybackParamsItem(), menu.new TracksItem(),
                menu.new PauseItem(), menu.new CodecSwitchItem(), menu.new SearchItem(), menu.new ResizeItem()}) {
            // Title and icon are read once, when the list is built, not at click time.
            ChannelMenu.addItem(list, item.title.invoke(), null, null, false, false, null, item.icon.invoke(), null, null,
                    null, false, null, null, null, () -> {
                        // The item's one flag (premium-only; no item sets it) goes through the premium check.
                        new app.background.PremiumClickListener(new MenuItems.Item(item.checkable, item.onClick, item.enabled),
                                session, new MenuScreen.Holder()).onClick(session.videoView);
                        return kotlin.Unit.INSTANCE;
                    }, 32766);
        }
        list.show(this);
    }

    @Override
    protected void onDestroy() {
        // The session is created before the early-finish check in onCreate, so it exists and is
        // released even then, before the superclass teardown.
        if (session != null) {
            session.release();
        }
        super.onDestroy();
    }
}

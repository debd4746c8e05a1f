package studio.daldefen.ottnavigator;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.background.ActionClickListener;
import app.background.ActivityRefreshTask;
import app.background.ChannelOpenHandler;
import app.core.CallbackInvokeAction;
import app.background.ChannelPlayHandler;
import app.common.AppConstants;
import app.epg.AppState;
import app.epg.ChannelLoader;
import app.palette.ChannelMenu;
import app.settings.SplitChannelsTitle;
import app.storage.EventLogger;
import app.strings.StringDecoder;
import app.ui.BaseActivity;
import app.player.PlayerPanel;
import app.widgets.ChannelItem;
import background.TaskRunner;
import bg.varnalan.tv.R;
import channel.Channel;
import channel.ItemSource;
import events.CacheEvent;
import events.ProviderKind;

/**
 * The studio screen: several channels side by side in a grid of panels. The channel list of each
 * layout (mode) is stored under its index.
 */
public final class StudioActivity extends BaseActivity {
    public static int mode;

    public final CopyOnWriteArrayList<ChannelItem> channelItems = new CopyOnWriteArrayList<>();
    public FrameLayout panelContainer;
    /** The panels shown, one per channel item; the active one is heard, the others are muted. */
    public final CopyOnWriteArrayList<PlayerPanel> panels = new CopyOnWriteArrayList<>();
    public PlayerPanel activePanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = getIntent() == null ? mode : getIntent().getIntExtra("mode", mode);
        panelContainer = new FrameLayout(this);
        panelContainer.setOnClickListener(new ActionClickListener(0, this));
        setContentView(panelContainer);
    }

    /**
     * The stored list names channels by key: it is read once the screen shows, and again whenever
     * it comes back (ActivityRefreshTask skips a screen not shown).
     */
    @Override
    protected void onResume() {
        super.onResume();
        onAttachedToWindow();
    }

    @Override
    public void onAttachedToWindow() {
        AppConstants.mainHandler.getValue().post(new ActivityRefreshTask(new WeakReference<>(panelContainer), this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            openMenu();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Reads the stored channel list of the current mode. */
    public final void reload() {
        CacheEvent stored = EventLogger.load(ProviderKind.INSTANCE, null);
        String joined = stored == null || stored.entries == null ? null : stored.entries.get(String.valueOf(mode));
        List<ChannelItem> items = new ArrayList<>();
        if (joined != null && !joined.isEmpty()) {
            for (String key : joined.split(java.util.regex.Pattern.quote(StringDecoder.decode(-7148211213187403264L)))) {
                Channel channel = ChannelLoader.findChannel(AppState.current, key);
                if (channel != null) {
                    items.add(new ChannelItem(channel));
                }
            }
        }
        channelItems.clear();
        channelItems.addAll(items);
    }

    /**
     * One panel per channel item, showing the channel's name: a click gives it the sound, a long
     * click opens its menu. Each new panel starts playing as ChannelPlayHandler decides.
     */
    public final void refreshViews() {
        if (panelContainer == null) {
            return;
        }
        panelContainer.removeAllViews();
        List<PlayerPanel> shown = new ArrayList<>(panels);
        panels.clear();
        for (int i = 0; i < channelItems.size(); i++) {
            ChannelItem item = channelItems.get(i);
            PlayerPanel panel = item instanceof PlayerPanel ? (PlayerPanel) item : new PlayerPanel(item.getChannel(), null);
            channelItems.set(i, panel);
            panels.add(panel);
        }
        if (activePanel != null && !panels.contains(activePanel)) {
            activePanel = null;
        }
        for (PlayerPanel panel : panels) {
            if (!shown.contains(panel) && panel.getChannel() != null) {
                new ChannelPlayHandler(this, panel, panel.archiveItem != null).invoke();
            }
        }
        for (int i = 0; i < channelItems.size(); i++) {
            PlayerPanel item = (PlayerPanel) channelItems.get(i);
            Channel channel = item.getChannel();
            TextView panel = new TextView(this);
            panel.setText(channel == null ? "" : channel.name);
            panel.setFocusable(true);
            panel.setSelected(item == activePanel);
            panel.setOnClickListener(view -> setActivePanel(item));
            panel.setOnLongClickListener(view -> {
                openPanelMenu(item);
                return true;
            });
            panelContainer.addView(panel);
        }
        updateLayout();
        updateFocus();
    }

    /** Lays the panels out in a square grid filling the screen. */
    public final void updateLayout() {
        int count = panelContainer.getChildCount();
        if (count == 0) {
            return;
        }
        int columns = (int) Math.ceil(Math.sqrt(count));
        int rows = (count + columns - 1) / columns;
        int width = panelContainer.getWidth() / columns;
        int height = panelContainer.getHeight() / rows;
        for (int i = 0; i < count; i++) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            lp.leftMargin = (i % columns) * width;
            lp.topMargin = (i / columns) * height;
            panelContainer.getChildAt(i).setLayoutParams(lp);
        }
    }

    public final void updateFocus() {
        View focused = panelContainer.getFocusedChild();
        if (focused == null && panelContainer.getChildCount() > 0) {
            panelContainer.getChildAt(0).requestFocus();
        }
    }

    /** The studio's menu: add a channel in a new panel, or pick a panel to change. */
    public final void openMenu() {
        ChannelMenu menu = new ChannelMenu(getString(R.string.studio_mode_title), null, false, 6);
        ChannelMenu.addItem(menu, (String) SplitChannelsTitle.INSTANCE.invoke(null), null, null, false, false, null, null, null, null, null,
                false, null, null, null, () -> showChannels(null), 32766);
        for (PlayerPanel panel : panels) {
            if (panel.getChannel() != null) {
                ChannelMenu.addItem(menu, panel.getChannel().name, null, null, false, false, null, null, null, null, null,
                        panel == activePanel, null, null, null, () -> {
                    openPanelMenu(panel);
                    return null;
                }, 32766);
            }
        }
        menu.show(this);
    }

    /** A panel's menu: another channel in its place, a swap with the next panel, or its removal. */
    public final void openPanelMenu(PlayerPanel panel) {
        int position = channelItems.indexOf(panel);
        ChannelMenu menu = new ChannelMenu(panel.getChannel() == null ? null : panel.getChannel().name, null, false, 6);
        ChannelMenu.addItem(menu, getString(R.string.studio_other_channel), null, null, false, false, null, null, null,
                null, null, false, null, null, null, () -> showChannels(panel), 32766);
        if (position >= 0 && position + 1 < channelItems.size()) {
            ChannelMenu.addItem(menu, getString(R.string.studio_swap_next), null, null, false, false, null, null, null, null, null,
                    false, null, null, null, new SwapChannelsAction(this, position, position + 1)::k, 32766);
        }
        if (position >= 0) {
            ChannelMenu.addItem(menu, getString(R.string.remove), null, null, false, false, null, null, null, null, null,
                    false, null, null, null, new UpdateChannelAction(this, position, new ChannelItem(null))::k, 32766);
        }
        menu.show(this);
    }

    /** Every channel; the one chosen opens in the panel (or a new one) through ChannelOpenHandler. */
    public final Object showChannels(PlayerPanel panel) {
        ChannelOpenHandler open = new ChannelOpenHandler(this, panel);
        ChannelMenu menu = new ChannelMenu(getString(R.string.studio_mode_title), null, false, 6);
        for (Channel channel : ChannelLoader.getChannels(AppState.current, null, false, false, false, false, 1)) {
            ChannelMenu.addItem(menu, channel.name, null, null, false, false, null, null, null, null, null, false, null, null,
                    null, new CallbackInvokeAction(open, channel), 32766);
        }
        menu.show(this);
        return null;
    }

    /** The panel is heard, every other one is muted. */
    public final void setActivePanel(PlayerPanel panel) {
        activePanel = panel;
        for (PlayerPanel each : panels) {
            new ChannelPlayHandler(this, each, true).invoke();
        }
        for (int i = 0; i < panelContainer.getChildCount() && i < channelItems.size(); i++) {
            panelContainer.getChildAt(i).setSelected(channelItems.get(i) == panel);
        }
    }

    public final void notifyChanged() {
        AppConstants.mainHandler.getValue().post(this::refreshViews);
    }

    public final void saveChannels() {
        SaveChannelListAction save = new SaveChannelListAction(mode, this);
        TaskRunner.submit(save::k);
    }

    /** Puts the item at the position (appending at the end), then shows and saves the list. */
    public final void updateChannel(int position, ChannelItem item) {
        if (position >= channelItems.size()) {
            channelItems.add(item);
        } else {
            channelItems.set(position, item);
        }
        notifyChanged();
        saveChannels();
    }

    /**
     * Opens the channel (with the archive entry, or live when null) in a new panel at the end.
     * Mask bit 2 leaves the archive entry at its default, null.
     */
    public static void openChannel(StudioActivity activity, Channel channel, ItemSource archiveItem, int mask) {
        if ((mask & 2) != 0) {
            archiveItem = null;
        }
        activity.updateChannel(activity.channelItems.size(), new PlayerPanel(channel, archiveItem));
    }

    /**
     * Opens the channel in the given panel's place, or at the end when that panel is gone. Mask bit
     * 4 leaves the archive entry at its default, null.
     */
    public static void openChannelInPanel(StudioActivity activity, PlayerPanel panel, Channel channel, ItemSource archiveItem, int mask) {
        if ((mask & 4) != 0) {
            archiveItem = null;
        }
        int position = activity.channelItems.indexOf(panel);
        if (position < 0) {
            position = activity.panels.indexOf(panel);
        }
        PlayerPanel opened = new PlayerPanel(channel, archiveItem);
        if (activity.activePanel == panel) {
            activity.activePanel = opened;
        }
        activity.updateChannel(position < 0 ? activity.channelItems.size() : position, opened);
    }
}

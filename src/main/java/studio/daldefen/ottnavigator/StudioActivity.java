package studio.daldefen.ottnavigator;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.common.AppConstants;
import app.epg.AppState;
import app.epg.ChannelLoader;
import app.storage.EventLogger;
import app.strings.StringDecoder;
import app.ui.BaseActivity;
import app.player.PlayerPanel;
import app.widgets.ChannelItem;
import background.TaskRunner;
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
        setContentView(panelContainer);
        reload();
        refreshViews();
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

    /** One panel per channel item, showing the channel's name. */
    public final void refreshViews() {
        if (panelContainer == null) {
            return;
        }
        panelContainer.removeAllViews();
        List<PlayerPanel> shown = new ArrayList<>();
        for (ChannelItem item : channelItems) {
            shown.add(item instanceof PlayerPanel ? (PlayerPanel) item : new PlayerPanel(item.getChannel(), null));
        }
        panels.clear();
        panels.addAll(shown);
        if (activePanel != null && !panels.contains(activePanel)) {
            activePanel = null;
        }
        for (int i = 0; i < channelItems.size(); i++) {
            Channel channel = channelItems.get(i).getChannel();
            TextView panel = new TextView(this);
            panel.setText(channel == null ? "" : channel.name);
            panel.setFocusable(true);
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

    public final void openMenu() {
        openOptionsMenu();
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

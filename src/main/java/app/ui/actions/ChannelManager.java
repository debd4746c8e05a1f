package app.ui.actions;

import android.app.Activity;
import android.app.AlertDialog;

import app.common.AppConstants;
import app.epg.AppState;
import app.common.EpgEntry;
import app.epg2.ChannelEpg;
import app.epg2.ChannelNameComparator;
import app.epg2.EpgWriter;
import app.epg2.GroupAdder;
import channel.Channel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;

/** The EPG choice of one channel: lists the candidate EPG groups and records the one picked. */
public final class ChannelManager {
    public final Activity activity;
    public final Channel channel;
    public final ChannelEpg epg;
    public List items = new ArrayList();
    public ChannelEpg.ChannelKey key;
    private AlertDialog dialog;

    public ChannelManager(Activity activity, Channel channel) {
        this.activity = activity;
        this.channel = channel;
        this.epg = new ChannelEpg(channel);
        new Thread(new LoggedRunnable(this)).start();
    }

    /** Opens the dialog, collects the channel's own EPG ids as candidates, then shows them on the main thread. */
    public static void apply(ChannelManager manager) {
        Channel c = manager.channel;
        // The dialog opens at once, still empty, while the candidates are collected.
        new DelayedPostAction2(manager, new app.epg2.ChannelLoader.ChannelKey(c.name, c.key)).invoke();
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        for (String id : new String[]{c.tvgId, c.epgChannelId, c.channelId}) {
            if (id != null && !id.isEmpty()) {
                ids.add(id);
            }
        }
        List<ChannelEpg.ProgramGroup> groups = new ArrayList<>();
        for (String id : ids) {
            new GroupAdder(new EpgEntry(id, List.of(id)), groups, manager.epg).invoke();
        }
        AppConstants.post(new RefreshItemsAction(manager, groups, new ChannelEpg.ChannelKey(c.name, c.key)));
    }

    /** Shows the groups best match first; equal matches by their first id. */
    public void refresh(List<ChannelEpg.ProgramGroup> groups, ChannelEpg.ChannelKey key, String title) {
        List<ChannelEpg.ProgramGroup> sorted = new ArrayList<>(groups);
        sorted.sort(new ChannelNameComparator());
        sorted.sort(Comparator.comparingDouble(ChannelEpg.ProgramGroup::maxScore).reversed());
        new ShowListAction(this, sorted, key, title).invoke();
    }

    public void update(List list, ChannelEpg.ChannelKey key, String title) {
        this.items = list;
        this.key = key;
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            Object item = list.get(i);
            names[i] = item instanceof ChannelEpg.ProgramGroup ? ((ChannelEpg.ProgramGroup) item).name : String.valueOf(item);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title != null ? title : channel.name)
                .setItems(names, (d, which) -> choose(which))
                .show();
    }

    /** Records the picked group as the channel's EPG and saves. */
    public void choose(int index) {
        Object item = items.get(index);
        if (item instanceof ChannelEpg.ProgramGroup && key != null) {
            new EpgWriter((ChannelEpg.ProgramGroup) item, key).invoke(channel.getPrefs());
            AppState.cache.save();
        }
    }
}

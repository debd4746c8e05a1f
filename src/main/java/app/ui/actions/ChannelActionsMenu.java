/*
 * Builds the management menu for one channel. k() shows nothing when the channel is null or
 * management is locked. Otherwise it adds items to show or hide the channel, move it to another
 * category, map a local logo file, allow or restrict access when EnableFlags.isEnabled() is true,
 * and toggle the child lock unless Preferences.hideChildLock is on. It then shows the menu on the
 * activity. logoFiles() scans the storage folders on a background thread, and the resulting list
 * is posted to the main handler for LogoFileListLoader.
 */
package app.ui.actions;

import android.app.Activity;

import bg.varnalan.tv.R;

import app.palette.ChannelMenu;
import app.epg.ChannelPrefs;
import app.epg.EnableFlags;
import app.epg.Flags;
import app.util.AppConstants;
import app.settings.Preferences;
import channel.Channel;
import studio.daldefen.ottnavigator.OttApp;

public final class ChannelActionsMenu extends qa.h_2 implements pa.a_2 {
    public final Channel channel;
    public final Activity activity;
    /**
     * k() never calls these three callbacks itself. It only hands them to the item actions and to
     * LogoFileListLoader.
     */
    public final pa.a_2<kotlin.Unit> onDone;
    public final pa.l_2<Channel, kotlin.Unit> onChannelChanged;
    public final pa.l_2<ChannelMenu, kotlin.Unit> onMenuBuilt;

    public ChannelActionsMenu(Activity activity, pa.a_2 onDone, pa.l_2 onChannelChanged, pa.l_2 onMenuBuilt, Channel channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
        this.onChannelChanged = onChannelChanged;
        this.onMenuBuilt = onMenuBuilt;
    }

    @Override
    public final Object k() {
        Activity activity = this.activity;
        pa.a_2<kotlin.Unit> onDone = this.onDone;
        pa.l_2<Channel, kotlin.Unit> onChannelChanged = this.onChannelChanged;
        pa.l_2<ChannelMenu, kotlin.Unit> onMenuBuilt = this.onMenuBuilt;
        Channel channel = this.channel;
        // A null channel produces no menu and calls no callback.
        if (channel != null) {
            Boolean cached = Flags.managementLocked;
            boolean booleanValue;
            // The first call reads Preferences.lockChannelMenu, with true as the default, and
            // caches the result in Flags.managementLocked. While that cached value is set, later
            // changes to the preference are not read here.
            if (cached != null) {
                booleanValue = cached.booleanValue();
            } else {
                booleanValue = Preferences.lockChannelMenu.getBoolean(true);
                Flags.managementLocked = Boolean.valueOf(booleanValue);
            }
            // The default is true, so the menu stays hidden unless the preference has been turned
            // off.
            if (!booleanValue) {
                ChannelMenu menu = new ChannelMenu(channel.name, new ChannelItemActionCopy(activity, onDone, onChannelChanged, onMenuBuilt, channel), false, 4);
                ChannelPrefs prefs = channel.getPrefs();
                // The first item depends on the hidden check on the channel prefs. When it passes,
                // the item shows ch_manage_show and runs HideChannelAction. Otherwise it shows
                // channel_more_hide_desc and runs LoadAdAction.
                if (androidx.lifecycle.c0_2.b(prefs.hidden, Boolean.TRUE)) {
                    OttApp ottApp = OttApp.instance;
                    ChannelMenu.addItem(menu, OttApp.Companion.getContext().getString(R.string.ch_manage_show), null, null, false, true, null, net.steamcrafted.materialiconlib.a_2.b_2.I2, null, null, null, false, null, null, null, new HideChannelAction(channel), 32686);
                } else {
                    OttApp ottApp = OttApp.instance;
                    ChannelMenu.addItem(menu, OttApp.Companion.getContext().getString(R.string.channel_more_hide_desc), null, null, false, true, null, net.steamcrafted.materialiconlib.a_2.b_2.H2, null, null, null, false, null, null, null, new LoadAdAction(activity, onDone, channel), 32686);
                }
                // Move the channel to another category: the name is asked for; cancel reopens the options menu.
                ChannelMenu.addItem(menu, OttApp.Companion.getContext().getString(R.string.channel_move_cat), channel.group == null ? null : channel.group.title, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.p0, null, null, null, false, null, null, null, new ActivityPermissionAction(activity, onDone, onChannelChanged, onMenuBuilt, channel), 32702);
                // Map to a local logo file (or remove the mapped one): image files found in storage.
                ChannelMenu.addItem(menu, OttApp.Companion.getContext().getString(R.string.ch_man_map_to_logo), prefs.logo, null, false, false, null, null, null, null, null, false, null, null, null, () -> {
                    // Nothing happens when ensureReadPermission returns false. The folder scan
                    // runs on a new thread so that file listing stays off the caller's thread. Its
                    // result is posted to the main handler, where LogoFileListLoader builds the
                    // list menu.
                    if (app.core.StoragePaths.ensureReadPermission(activity)) {
                        new Thread(() -> AppConstants.mainHandler.getValue().post(new LogoFileListLoader(prefs, channel, logoFiles(), activity, onDone, onChannelChanged, onMenuBuilt))).start();
                    }
                    return kotlin.Unit.INSTANCE;
                }, 32702);
                EnableFlags flags = EnableFlags.instance;
                // Only one of the two access items is added. Which one follows the restricted
                // check, in the same way the hidden check picks the first item.
                if (EnableFlags.isEnabled()) {
                    if (androidx.lifecycle.c0_2.b(prefs.restricted, Boolean.TRUE)) {
                        ChannelMenu.addItem(menu, OttApp.Companion.getContext().getString(R.string.ch_man_allow_access), null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.F0, null, null, null, false, null, null, null, new AllowAccessAction(activity, channel), 32702);
                    } else {
                        ChannelMenu.addItem(menu, OttApp.Companion.getContext().getString(R.string.ch_man_restrict_access), null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.E0, null, null, null, false, null, null, null, new RestrictAccessAction(channel), 32702);
                    }
                }
                if (!Preferences.hideChildLock.isOn()) {
                    String string = OttApp.Companion.getContext().getString(R.string.ch_manage_child_on);
                    net.steamcrafted.materialiconlib.a_2.b_2 icon = net.steamcrafted.materialiconlib.a_2.b_2.C2;
                    // Besides its action, this item receives an EnabledStateSetter and the result
                    // of the flag check. That check is run on prefs freshly fetched through
                    // channel.getPrefs().
                    ChannelMenu.addItem(menu, string, null, new EnabledStateSetter(channel), false, true, null, icon, null, null, androidx.lifecycle.c0_2.b(channel.getPrefs().flag, Boolean.TRUE), false, null, null, null, new ObserveItemAction(channel), 31658);
                }
                menu.show(activity);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The image files in the storage folders and their subfolders (dot folders skipped), by name. */
    static java.util.List<java.io.File> logoFiles() {
        java.util.List<java.io.File> found = new java.util.ArrayList<>();
        // The scan is breadth-first: folders are taken from the front of the queue and subfolders
        // are added to its end.
        java.util.LinkedList<java.io.File> queue = new java.util.LinkedList<>(app.core.StoragePaths.storageDirectories());
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (java.io.File dir; (dir = queue.poll()) != null; ) {
            // Recording each path in seen means a folder reached twice, for example through
            // overlapping storage roots, is listed only once. A null result from listFiles() is
            // treated as an empty folder.
            java.io.File[] children = seen.add(dir.getPath()) ? dir.listFiles() : null;
            for (java.io.File child : children == null ? new java.io.File[0] : children) {
                if (child.isDirectory() && !child.getName().startsWith(".")) {
                    queue.add(child);
                } else if (child.getName().toLowerCase(java.util.Locale.ROOT).matches(".*\\.(png|jpe?g|webp|gif)")) {
                    found.add(child);
                }
            }
        }
        // The sort ignores case and looks only at the file name, so files from different folders
        // are interleaved alphabetically.
        found.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        return found;
    }
}

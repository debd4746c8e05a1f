/*
 * Shows the channel manager's category list. It fetches groups from the shared channel store,
 * drops those whose source is marked hidden, and sorts the rest with a NameComparator tied to the
 * manager. The sorted list is passed to ChannelManagerDialog.showList under the categories title,
 * and an empty result is still shown.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.epg.AppState;
import app.epg.ChannelLoader;
import bg.varnalan.tv.R;
import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class VisibleItemsAction extends Lambda implements Function0 {
    public final ChannelManagerDialog manager;
    public final Activity activity;

    public VisibleItemsAction(final Activity activity, final ChannelManagerDialog channelManagerDialog) {
        super(0);
        this.manager = channelManagerDialog;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final OttApp app = OttApp.instance;
        final String string = OttApp.Companion.context().getString(R.string.cfg_channel_manager_categories);
        final Iterable groups = ChannelLoader.groups(AppState.channels, false, true, false, 5);
        // The visible groups are collected into a new list; the fetched groups are only read.
        final ArrayList visible = new ArrayList<>();
        for (final Object next : groups) {
            // groups whose source is marked hidden are left out
            if (!androidx.lifecycle.c0_2.b(((ChannelGroup) next).getSourceInfo().hidden, Boolean.TRUE)) {
                visible.add(next);
            }
        }
        final ChannelManagerDialog manager;
        // The comparator is built with the same manager that then shows the list.
        final List sorted = CollectionsKt.sortedWith(visible, new NameComparator<>(manager = this.manager));
        ChannelManagerDialog.showList(manager, this.activity, string, sorted);
        return Unit.INSTANCE;
    }
}

/*
 * Live TV page that inflates the live_screen layout and keeps its list holder. On each D() call it
 * either builds a TeleguideCache player controller or moves the existing controller to a new
 * selection. For the first build, the starting group and channel come from the first of these that
 * applies: a cached source function, a breadcrumb in the launching intent, the "126" setting on
 * the first pass, then the latest LIVE cache event. onBack lets the controller consume the back
 * key unless the device is locked.
 */
package app.background;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import studio.daldefen.ottnavigator.ui.views.ListWDesc;

import app.core.Pair;
import kotlin.Unit;
import app.settings.Preferences;
import app.core.DeviceInfo;

import app.palette.SelectionRefresh;
import app.palette.TeleguideCache;

import bg.varnalan.tv.R;
import catalog.GroupKind;
import catalog.Providers;
import channel.Channel;
import channel.ChannelGroup;
import channel.ItemSource;
import collections.Lists;
import data.ChannelStore;
import data.Repository;
import data.SettingsStore;
import oc.ChannelNumber;
import events.CacheEvent;
import events.EventLogger;
import events.ProviderKind;
import functions.Function0;
import runtime.Lambda;
import screens.Breadcrumb;
import screens.PageFragment;

public final class LiveTvFragment extends PageFragment {
    /**
     * Set in y() from the inflated layout and later handed to the TeleguideCache; it is null until
     * the view is created.
     */
    public ListWDesc listHolder;
    /**
     * When non-null, its result replaces the whole fallback chain for the starting group and
     * channel.
     */
    public Function0<? extends Pair<? extends ChannelGroup, Channel>> cachedSource;
    /**
     * Null until a D() call with channels available builds it; while it is null, onBack returns
     * false and each D() call retries the build.
     */
    public TeleguideCache playerController;
    /**
     * False until the first D() call finishes. It gates the "126" fallback, and once true it
     * allows the event-based start without the startupChannel preference.
     */
    public boolean initialized;

    @Override
    public final boolean onBack() {
        // Back goes to the controller only when the device is not locked; a missing controller, or
        // one that declines the key, makes this method return false.
        if (!DeviceInfo.isLocked()) {
            TeleguideCache teleguideCache = this.playerController;
            if (teleguideCache != null ? TeleguideCache.back(teleguideCache, 0, true, false, 5) : false) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int layoutId() {
        return R.layout.live_screen;
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The list holder is looked up here because D() reads it later when it builds the
        // controller.
        View viewY = super.y(inflater, viewGroup, bundle);
        this.listHolder = (ListWDesc) viewY.findViewById(R.id.list_holder);
        return viewY;
    }

    @Override
    public final void D() {
        super.D();
        TeleguideCache teleguideCache = this.playerController;
        Pair pair = null;
        // With no controller yet, build one with a chosen starting point; otherwise move the
        // existing controller to the latest event's selection.
        if (teleguideCache == null) {
            Function0 source = this.cachedSource;
            // resolves the initial group and channel for the list
            resolve:
            {
                if (source != null) {
                    pair = (Pair) source.invoke();
                } else {
                    boolean adult = false;
                    if (teleguideCache != null) {
                        Pair<ChannelGroup, Channel> selection = teleguideCache.selection;
                        if (selection != null) {
                            ChannelGroup selectedGroup = selection.first;
                            if (selectedGroup != null && selectedGroup.type == GroupKind.Adult) {
                                adult = true;
                            }
                        }
                    }
                    if (adult) {
                        if (!Preferences.Parental.isUnlocked()) {
                            break resolve;
                        }
                    }
                    // A breadcrumb parcelled under "bread" in the launching intent is used only
                    // when both its group and its channel still resolve in the store.
                    Activity activity = j();
                    Intent intent;
                    Breadcrumb breadcrumb;
                    if (activity != null && (intent = activity.getIntent()) != null) {
                        breadcrumb = (Breadcrumb) intent.getParcelableExtra("bread");
                    } else {
                        breadcrumb = null;
                    }
                    if (breadcrumb != null) {
                        ChannelGroup breadcrumbGroup = breadcrumb.group();
                        Channel breadcrumbChannel = ChannelStore.findChannel(Repository.store, breadcrumb.channelKey);
                        if (breadcrumbGroup != null && breadcrumbChannel != null) {
                            pair = new Pair<>(breadcrumbGroup, breadcrumbChannel);
                            break resolve;
                        }
                    }
                    // On the first pass only, when E of the "126" setting is non-null, the group
                    // found by that key and the first channel listed in it are used, provided both
                    // exist.
                    if (!initialized && com.google.android.gms.internal.cast.e0_2.E(SettingsStore.get(Repository.settings, "126")) != null) {
                        ChannelStore lastStore = Repository.store;
                        ChannelGroup lastGroup = ChannelStore.findGroup(lastStore, null, SettingsStore.key("126", null), 1);
                        Channel lastChannel = Lists.firstOrNull(ChannelStore.listChannels(lastStore, lastGroup, false, false, false, false, 62));
                        if (lastGroup != null && lastChannel != null) {
                            pair = new Pair<>(lastGroup, lastChannel);
                            break resolve;
                        }
                    }
                    // Last fallback: the channel and category keys from the extras of the latest
                    // LIVE cache event; a missing event or missing extras leaves both keys null.
                    CacheEvent cacheEvent = EventLogger.latest(ProviderKind.LIVE, null);
                    ChannelStore store = Repository.store;
                    Map<String, String> channelExtras;
                    String channelKey;
                    if (cacheEvent != null && (channelExtras = cacheEvent.extras) != null) {
                        channelKey = channelExtras.get("channel");
                    } else {
                        channelKey = null;
                    }
                    Channel channel = ChannelStore.findChannel(store, channelKey);
                    Map<String, String> categoryExtras;
                    String category;
                    if (cacheEvent != null && (categoryExtras = cacheEvent.extras) != null) {
                        category = categoryExtras.get("category");
                    } else {
                        category = null;
                    }
                    ChannelGroup group = ChannelStore.findGroup(store, category, null, 2);
                    // When the category does not resolve to a group, the channel's own group is
                    // used instead.
                    if (group == null) {
                        if (channel != null) {
                            group = channel.group;
                        } else {
                            group = null;
                        }
                    }
                    // This event-based choice applies only after the first pass or when the
                    // startupChannel preference is non-negative. For example, with -1 on the first
                    // pass, pair stays null and the controller starts with no target.
                    if ((initialized || Preferences.get(Preferences.startupChannel) >= 0) && group != null && channel != null) {
                        pair = new Pair<>(group, channel);
                    }
                }
            }
            final Pair<ChannelGroup, Channel> target = pair;
            // Builds the controller from the host activity and the list holder, passing
            // PlayChannelFunction and PlayChannelLambda as callbacks; a null target gives a null
            // group and a null channel.
            final class PlayerInitAction extends Lambda implements Function0 {
                public PlayerInitAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    LiveTvFragment liveTvFragment = LiveTvFragment.this;
                    androidx.fragment.app.q_2 activity = liveTvFragment.P();
                    ListWDesc holder = liveTvFragment.listHolder;
                    ChannelGroup targetGroup = target != null ? target.first : null;
                    Channel targetChannel = target != null ? target.second : null;
                    liveTvFragment.playerController = new TeleguideCache(activity, holder, false, targetGroup, null, targetChannel, new PlayChannelFunction(liveTvFragment), new PlayChannelLambda(liveTvFragment), null, true);
                    return Unit.INSTANCE;
                }
            }
            PlayerInitAction playerInitAction = new PlayerInitAction();
            // With no channels in the store, the controller is not built, so playerController
            // stays null and the next D() call tries again.
            if (ChannelStore.listChannels(Repository.store, null, false, true, true, false, 43).isEmpty()) {
                Lists.firstOrNull(Providers.list(true));
            } else {
                playerInitAction.invoke();
            }
        } else {
            // Existing controller: the group and channel are derived from the latest LIVE event in
            // the same way as the last fallback above.
            CacheEvent cacheEvent = EventLogger.latest(ProviderKind.LIVE, null);
            ChannelStore store = Repository.store;
            Map<String, String> channelExtras;
            String channelKey;
            if (cacheEvent != null && (channelExtras = cacheEvent.extras) != null) {
                channelKey = channelExtras.get("channel");
            } else {
                channelKey = null;
            }
            Channel channel = ChannelStore.findChannel(store, channelKey);
            Map<String, String> categoryExtras;
            String category;
            if (cacheEvent != null && (categoryExtras = cacheEvent.extras) != null) {
                category = categoryExtras.get("category");
            } else {
                category = null;
            }
            ChannelGroup group = ChannelStore.findGroup(store, category, null, 2);
            if (group == null) {
                if (channel != null) {
                    group = channel.group;
                } else {
                    group = null;
                }
            }
            Map<String, String> typeExtras;
            String type;
            if (cacheEvent != null && (typeExtras = cacheEvent.extras) != null) {
                type = typeExtras.get("type");
            } else {
                type = null;
            }
            ChannelNumber program;
            // A program is taken from the event only when its type extra passes the "archive"
            // comparison; otherwise it stays null.
            if (androidx.lifecycle.c0_2.b(type, "archive")) {
                program = cacheEvent.program;
            } else {
                program = null;
            }
            TeleguideCache teleguideCache2 = this.playerController;
            if (teleguideCache2 != null) {
                teleguideCache2.pending = null;
                // With no group from the event, the controller keeps its current group.
                ChannelGroup selectedGroup = group == null ? teleguideCache2.selection.first : group;
                // With a program, the event's channel is passed. With only a channel, null is
                // passed and the channel goes in as the item instead. With neither, the current
                // channel is kept. For example, channel C with no program gives a null channel and
                // item C.
                Channel selectedChannel = program != null ? channel : channel != null ? null : teleguideCache2.selection.second;
                Object item = null;
                // The item is an ItemSource wrapping the program when there is one, else the
                // channel itself, else null.
                if (program != null) {
                    item = new ItemSource(program);
                } else if (channel != null) {
                    item = channel;
                }
                TeleguideCache.select(teleguideCache2, selectedGroup, selectedChannel, item, new SelectionRefresh(teleguideCache2), 8);
            }
        }
        // Set after either branch, even when no controller could be built, so later calls skip the
        // "126" fallback.
        this.initialized = true;
    }

    @Override
    public final String screenName() {
        return "live";
    }
}

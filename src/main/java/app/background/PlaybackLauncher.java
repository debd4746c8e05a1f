/*
 * Decides what the main screen opens at startup and launches it. run() goes through a fixed chain
 * of checks: activity finishing, permission grant, accounts present, then the HexCounter readiness
 * bits. Once bits 8 and 2 are set, it tries, in order, a pending channel (optionally at a program
 * time), a pending VOD title, the provider chooser, TV auto-resume of the last channel or last
 * session, and finally opening the channel list. When the bits are not ready, or a pending VOD
 * title waits on bit 128, it reposts itself on the host's handler after 200 ms. Pending fields on
 * the host are cleared once consumed, so a later run does not repeat them.
 */
package app.background;

import android.os.Handler;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.c0_2;

import com.google.android.gms.internal.cast.e0_2;

import app.displaymode.PlayerLauncher;
import app.epg.ActivityRunner;
import app.epg.AppState;
import app.epg.CategoryPreference;
import app.epg.ChannelLoader;
import app.epg.EpgRepository;
import app.epg.GrantCallback;
import app.epg.ProviderRegistry;
import app.epg.SettingsManager;
import app.epg.VodLibrary;
import app.playlist2.PlaylistNode;
import app.playlists.Analytics;
import app.playlists.PlaylistStore;
import app.settings.MainFlow;
import app.settings.Preferences;
import app.settings.SessionState;
import app.ui.actions.BrowseFragment;
import base.Pair;
import kotlin.Unit;
import channel.Channel;
import channel.ChannelCategories;
import channel.ChannelGroup;
import channel.ItemSource;
import events.CacheEvent;
import events.EventLogger;
import events.ProviderKind;
import functions.Function0;
import lambdas.Lambda;
import playback.PlaybackSource;
import playback.SafeHandler;
import oc.ChannelNumber;
import studio.daldefen.ottnavigator.MainFragment;
import studio.daldefen.ottnavigator.OttApp;
import util.AppConstants;

public final class PlaybackLauncher implements Runnable {
    /**
     * The host supplies the activity and the retry handler, and holds the pending start targets
     * that run() reads and clears.
     */
    public final MainFragment host;

    @Override // java.lang.Runnable
    public final void run() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        FragmentActivity activity = host.requireActivity();
        if (activity.isFinishing()) {
            return;
        }
        if (!ActivityRunner.isGranted()) {
            MainFragment host2 = host;
            // Without the grant, the launcher requests it and returns. The callback wraps
            // RetryPostAction, which posts this same launcher again after 200 ms.
            ActivityRunner.request(activity, 2, false, new GrantCallback(new RetryPostAction(host2, this)));
            return;
        }
        if (!PlaylistStore.hasAccounts()) {
            // With no playlist accounts, the setup flow starts instead of any playback.
            MainFlow.start(activity);
            return;
        }
        // started records whether TV auto-resume launched something, so that the channel-list
        // fallbacks at the end are skipped.
        boolean started = false;
        String categoryKey = null;
        // Auto-start runs only once the host's startup flags are set; otherwise it retries later
        if ((HexCounter.value & 8) == 8 && (HexCounter.value & 2) == 2) {
            String str = this.host.pendingChannelKey;
            if (str != null) {
                // If the pending key matches no loaded channel, the key is left set and run()
                // moves on to the VOD and later steps.
                Channel pendingChannel = ChannelLoader.find(AppState.channels, str);
                if (pendingChannel != null) {
                    ChannelNumber pendingProgram = null;
                    Pair pair = this.host.pendingProgramTime;
                    if (pair != null) {
                        // pendingProgramTime.first is used as a start time. If the EPG has no
                        // program at that time, a program is built spanning from that start to the
                        // start plus e0_2.k(3), keyed by the channel.
                        pendingProgram = EpgRepository.findProgramAt(((Number) pair.first).longValue(), pendingChannel);
                        if (pendingProgram == null) {
                            long start = ((Number) pair.first).longValue();
                            long end = ((Number) pair.first).longValue() + e0_2.k(3);
                            String key = pendingChannel.key;
                            pendingProgram = new ChannelNumber(start, end, key);
                        }
                    }
                    // Both pending fields are cleared before the launch, so a later run cannot
                    // replay this channel.
                    this.host.pendingChannelKey = null;
                    this.host.pendingProgramTime = null;
                    ChannelGroup channelGroup;
                    // When OPEN_CHANNELS_ON_START is on, the all-channels category is always used.
                    // Otherwise the preferAll choice picks between favorites and all. That choice
                    // is read from preferences once and then cached in
                    // CategoryPreference.preferAll, so later runs skip the read.
                    if (!Preferences.OPEN_CHANNELS_ON_START.getBoolean(true)) {
                        Boolean cached = CategoryPreference.preferAll;
                        boolean preferAll;
                        if (cached != null) {
                            preferAll = cached;
                        } else {
                            preferAll = Preferences.PREFER_ALL_CHANNELS.getBoolean(true);
                            CategoryPreference.preferAll = preferAll;
                        }
                        if (!preferAll) {
                            channelGroup = (ChannelGroup) ChannelCategories.favoriteCategory.getValue();
                        } else {
                            channelGroup = (ChannelGroup) ChannelCategories.allCategory.getValue();
                        }
                    } else {
                        channelGroup = (ChannelGroup) ChannelCategories.allCategory.getValue();
                    }
                    // If the chosen category's holder returns null, the channel's own group is
                    // used instead. If that is null too, categoryKey stays null.
                    if (channelGroup != null) {
                        categoryKey = channelGroup.key;
                    } else {
                        ChannelGroup ownGroup = pendingChannel.group;
                        if (ownGroup != null) {
                            categoryKey = ownGroup.key;
                        }
                    }
                    PlaybackSource source = new PlaybackSource(categoryKey, pendingChannel.key);
                    // Without a program, the player is started with mode 0 and no item. With one,
                    // it uses mode 1 and the program wrapped as an ItemSource.
                    if (pendingProgram == null) {
                        PlayerLauncher.Companion.launch(activity, 0, pendingChannel, null, source, 0L, null, false, false, 0, 992);
                    } else {
                        PlayerLauncher.Companion.launch(activity, 1, pendingChannel, new ItemSource(pendingProgram), source, 0L, null, false, false, 0, 992);
                    }
                    return;
                }
            }
            if (this.host.pendingVodTitle != null) {
                // A pending VOD title waits until bit 128 is set, retrying every 200 ms with the
                // title still pending.
                if ((HexCounter.value & 128) != 128) {
                    SafeHandler handler = this.host.handler;
                    handler.postDelayed(this, 200L);
                    return;
                }
                HashSet<PlaylistNode> nodes = VodLibrary.items(AppState.vod, null, 3);
                MainFragment host4 = this.host;
                // The scan takes the first node for which c0_2.b(title, pendingVodTitle) holds.
                // HashSet iteration order is unspecified, so if several nodes match, which one is
                // picked is not defined.
                Iterator<PlaylistNode> it = nodes.iterator();
                PlaylistNode candidate;
                while (true) {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it.next();
                    if (c0_2.b(candidate.info.title(), host4.pendingVodTitle)) {
                        break;
                    }
                }
                PlaylistNode vodNode = candidate;
                if (vodNode != null) {
                    // The found node is attached under the VOD library root before it is opened.
                    vodNode.parent = VodLibrary.root();
                }
                // The title is cleared whether or not a node matched. With no match, nothing opens
                // and run() returns.
                this.host.pendingVodTitle = null;
                if (vodNode != null) {
                    // A node with children opens as a browse fragment under the "vod" tag, gated
                    // by BooleanFlagProvider. A leaf node is opened directly by the library.
                    if (!vodNode.children.isEmpty()) {
                        BrowseFragment browseFragment = new BrowseFragment();
                        browseFragment.node = vodNode;
                        this.host.showFragment("vod", browseFragment, false, BooleanFlagProvider.instance);
                    } else {
                        VodLibrary.open(AppState.vod, activity, vodNode, false, false, 28);
                    }
                }
                return;
            }
            if (SessionState.CHOOSE_PROVIDER_ON_START.getBoolean()) {
                // The chooser is shown only when the session flag is set and there is more than
                // one provider. With one provider, startup continues below.
                if (ProviderRegistry.providers.size() > 1) {
                    ProviderRegistry.showChooser(activity);
                    return;
                }
            }
            MainFragment host5 = this.host;
            androidx.fragment.app.q_2 hostActivity = (androidx.fragment.app.q_2) host5.getActivity();
            // A null activity skips all auto-resume, leaving started false for the fallbacks.
            if (hostActivity != null) {
                // Auto-resume is attempted only on TV devices.
                if (OttApp.AppServices.get().isTvDevice()) {
                    ResolveGroupFunction resolveGroupFunction = ResolveGroupFunction.INSTANCE;
                    ChannelLoader channelLoader = AppState.channels;
                    Channel lastChannel = ChannelLoader.find(channelLoader, SessionState.LAST_CHANNEL.getString());
                    if (lastChannel != null) {
                        ChannelGroup lastGroup = (ChannelGroup) resolveGroupFunction.invoke(lastChannel, null);
                        // With DIRECT_PLAYBACK on, the last channel plays immediately. Otherwise a
                        // live fragment opens with a lazily resolved channel source.
                        if (Preferences.DIRECT_PLAYBACK.getBoolean(true)) {
                            host5.playChannel(lastGroup, lastChannel);
                        } else {
                            LiveTvFragment liveFragment = new LiveTvFragment();
                            liveFragment.cachedSource = new LazyChannelSupplier(lastGroup);
                            host5.showFragment("live", liveFragment, true, IsFlagSetSupplier.INSTANCE);
                        }
                        Analytics.onAutoStart();
                        long delay = 200L;
                        // In both cases a PlayChannelRunnable is posted on the main handler 200 ms
                        // later, for the same channel and group.
                        PlayChannelRunnable playChannelRunnable = new PlayChannelRunnable(hostActivity, lastChannel, lastGroup);
                        if (delay <= 0L) {
                            AppConstants.mainHandler.getValue().post(playChannelRunnable);
                        } else {
                            AppConstants.mainHandler.getValue().postDelayed(playChannelRunnable, delay);
                        }
                        started = true;
                    } else {
                        String str2 = Preferences.RESUME_MODE.getString(true);
                        // When c0_2.b(str2, "no") holds, the mode is set to null and session
                        // resume is skipped entirely.
                        if (!(!c0_2.b(str2, "no"))) {
                            str2 = null;
                        }
                        if (str2 != null) {
                            // The last LAST_SESSION event's params supply the "channel",
                            // "category" and "type" keys read below.
                            CacheEvent currentEvent = EventLogger.lastEvent(ProviderKind.LAST_SESSION, null);
                            if (currentEvent != null) {
                                Map<String, String> params = currentEvent.params;
                                Channel lastPlayed = ChannelLoader.find(channelLoader, params.get("channel"));
                                if (lastPlayed != null) {
                                    ChannelGroup playedGroup = (ChannelGroup) resolveGroupFunction.invoke(lastPlayed, params.get("category"));
                                    String secondKey = e0_2.E(SettingsManager.getSetting("136", null));
                                    Channel secondChannel;
                                    Map mapSingletonMap;
                                    // If setting "136" names a loaded channel, that channel's key
                                    // is passed to the player as the "channel2" extra. Otherwise
                                    // no extras are passed.
                                    if (secondKey != null && (secondChannel = ChannelLoader.find(channelLoader, secondKey)) != null) {
                                        mapSingletonMap = Collections.singletonMap("channel2", secondChannel.key);
                                    } else {
                                        mapSingletonMap = null;
                                    }
                                    // A "live" session reopens the channel list and launches live
                                    // playback. An "archive" session with a program is handled
                                    // below. Any other type launches nothing and leaves started
                                    // false.
                                    if (c0_2.b(params.get("type"), "live")) {
                                        host5.openChannels();
                                        Analytics.onAutoStart();
                                        if (playedGroup != null) {
                                            categoryKey = playedGroup.key;
                                        } else {
                                            ChannelGroup ownGroup = lastPlayed.group;
                                            if (ownGroup != null) {
                                                categoryKey = ownGroup.key;
                                            }
                                        }
                                        PlayerLauncher.Companion.launch(hostActivity, 0, lastPlayed, null, new PlaybackSource(categoryKey, lastPlayed.key), 0L, mapSingletonMap, false, false, 0, 936);
                                        started = true;
                                    } else if (c0_2.b(params.get("type"), "archive")) {
                                        ChannelNumber program = currentEvent.program;
                                        if (program != null) {
                                            host5.openChannels();
                                            // Archive replay happens only when the mode does not
                                            // match "live" and the program starts at or after the
                                            // channel's archiveStart. For example, with
                                            // archiveStart 1000 and a program start of 900, the
                                            // branch falls back to live playback.
                                            if (!c0_2.b(str2, "live") && program.start >= lastPlayed.archiveStart()) {
                                                Analytics.onAutoStart();
                                                if (playedGroup != null) {
                                                    categoryKey = playedGroup.key;
                                                } else {
                                                    ChannelGroup ownGroup = lastPlayed.group;
                                                    if (ownGroup != null) {
                                                        categoryKey = ownGroup.key;
                                                    }
                                                }
                                                PlaybackSource archiveSource = new PlaybackSource(categoryKey, lastPlayed.key);
                                                PlayerLauncher.Companion.launch(hostActivity, 1, lastPlayed, new ItemSource(program), archiveSource, 0L, mapSingletonMap, false, false, 0, 928);
                                            } else {
                                                Analytics.onAutoStart();
                                                if (playedGroup != null) {
                                                    categoryKey = playedGroup.key;
                                                } else {
                                                    ChannelGroup ownGroup = lastPlayed.group;
                                                    if (ownGroup != null) {
                                                        categoryKey = ownGroup.key;
                                                    }
                                                }
                                                PlayerLauncher.Companion.launch(hostActivity, 0, lastPlayed, null, new PlaybackSource(categoryKey, lastPlayed.key), 0L, mapSingletonMap, false, false, 0, 936);
                                            }
                                            started = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Once auto-resume has launched something, the channel-list fallbacks are skipped.
            if (started) {
                return;
            }
            // If setting "126" yields a non-null value, the channel list opens. Otherwise it opens
            // only when OPEN_CHANNELS_ON_START is on.
            if (e0_2.E(SettingsManager.read(AppState.settings, "126")) != null) {
                this.host.openChannels();
                return;
            }
            if (Preferences.OPEN_CHANNELS_ON_START.getBoolean(true)) {
                this.host.openChannels();
            }
            return;
        }
        // This is reached when bits 8 and 2 are not both set. The check is retried every 200 ms
        // with no retry limit.
        SafeHandler handler = this.host.handler;
        handler.postDelayed(this, 200L);
    }

    public PlaybackLauncher(MainFragment mainFragment) {
        this.host = mainFragment;
    }

    /**
     * Reports whether bit 128 of HexCounter.value is set, re-read on every call. It is passed to
     * showFragment when a VOD browse fragment opens.
     */
    public static final class BooleanFlagProvider extends Lambda implements Function0 {
        public static final BooleanFlagProvider instance = new BooleanFlagProvider();

        @Override
        public final Object invoke() {
            return (HexCounter.value & 128) == 128;
        }

        public BooleanFlagProvider() {
            super(0);
        }
    }

    /**
     * Posts the given launcher on the host's handler after 200 ms. It is the action inside the
     * permission GrantCallback, so the startup checks run again from the top.
     */
    public static final class RetryPostAction extends Lambda implements Function0 {
        public final MainFragment host;
        public final PlaybackLauncher context;

        @Override
        public final Object invoke() {
            Handler handler = host.handler;
            handler.postDelayed(context, 200L);
            return Unit.INSTANCE;
        }

        public RetryPostAction(MainFragment host, PlaybackLauncher context) {
            super(0);
            this.host = host;

            this.context = context;
        }
    }
}

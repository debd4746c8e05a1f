/*
 * Finds the item to play after the current one ends and posts a NextEpisodeRunnable with it on the
 * main handler; PlaybackListener hands it to AppState.runAsync. It first looks among the parent's
 * children for the next episode of the same series and season, then for episode 1 of the following
 * season, and otherwise walks the registry's channel tree with CollectMatchingPredicate and orders
 * the matches with ChannelOrderComparator. The loader dialog and the session are passed through
 * unchanged.
 */
package studio.daldefen.ottnavigator;


import common.AppConstants;

import app.epg.AppState;
import app.epg.ChannelOrderComparator;
import epg.ChannelRegistry;
import app.epg.CollectMatchingPredicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.background.NextEpisodeRunnable;

import media.EpisodeInfo;

import app.palette.ChannelDialog;

import app.playlist2.PlaylistNode;

public final class ResolveNextItemTask extends qa.h_2 implements pa.a_2 {
    public final PlaylistNode currentItem;
    public final ChannelDialog loader;
    public final PlayerSession host;

    public ResolveNextItemTask(PlaylistNode playlistNode, ChannelDialog channelDialog, PlayerSession playerSession) {
        super(0);
        this.currentItem = playlistNode;
        this.loader = channelDialog;
        this.host = playerSession;
    }

    @Override
    public final Object k() {
        List list;
        ChannelRegistry registry = AppState.registry;
        PlaylistNode playlistNode = this.currentItem;
        resolve: {
            // A null item or one whose episode info is undefined skips the search and uses
            // ga.n_2.i as the list.
            if (playlistNode != null && !EpisodeInfo.of(playlistNode).isUndefined()) {
                PlaylistNode parent = playlistNode.parent;
                if (parent != null) {
                    // Iterating a CopyOnWriteArrayList reads a snapshot, so changes made by other
                    // threads during the search do not affect it.
                    CopyOnWriteArrayList<PlaylistNode> siblings = parent.children;
                    if (siblings != null) {
                        // Next episode of the same season
                        PlaylistNode nextInSeason = null;
                        // The first sibling in list order wins. Example: current series X season 2
                        // episode 5 looks for X, 2, 6.
                        for (PlaylistNode candidate : siblings) {
                            EpisodeInfo info = EpisodeInfo.of(candidate);
                            if (androidx.lifecycle.c0_2.b(info.series, EpisodeInfo.of(playlistNode).series)
                                    && info.season == EpisodeInfo.of(playlistNode).season
                                    && info.number == EpisodeInfo.of(playlistNode).number + 1) {
                                nextInSeason = candidate;
                                break;
                            }
                        }
                        if (nextInSeason != null) {
                            list = Collections.singletonList(nextInSeason);
                            break resolve;
                        }
                        // First episode of the following season
                        PlaylistNode nextSeason = null;
                        // Same example: if X 2 6 is missing, this looks for X, season 3, episode
                        // 1.
                        for (PlaylistNode candidate : siblings) {
                            EpisodeInfo info = EpisodeInfo.of(candidate);
                            if (androidx.lifecycle.c0_2.b(info.series, EpisodeInfo.of(playlistNode).series)
                                    && info.season == EpisodeInfo.of(playlistNode).season + 1
                                    && info.number == 1) {
                                nextSeason = candidate;
                                break;
                            }
                        }
                        if (nextSeason != null) {
                            list = Collections.singletonList(nextSeason);
                            break resolve;
                        }
                    }
                }
                // Fallback when the parent or its children are null or neither episode search
                // matched.
                ArrayList arrayList = new ArrayList<>();
                CollectMatchingPredicate collector = new CollectMatchingPredicate(playlistNode, arrayList);
                ChannelRegistry.walk(registry.root.children, true, collector);
                // Sorting is skipped for zero or one match.
                if (arrayList.size() > 1) {
                    ga.h_2.R(arrayList, new ChannelOrderComparator<>());
                }
                fa.d_2 handler = AppConstants.mainHandler;
                list = arrayList;
            } else {
                list = ga.n_2.i;
            }
        }
        // The item taken from the list goes to NextEpisodeRunnable together with the dialog and
        // session.
        PlaylistNode nextItem = (PlaylistNode) ga.l_2.d0(list);
        fa.d_2 handler = AppConstants.mainHandler;
        long delay = Integer.valueOf(-1).longValue();
        NextEpisodeRunnable task = new NextEpisodeRunnable(this.loader, nextItem, this.host);
        if (delay <= 0L) {
            AppConstants.mainHandler.getValue().post(task);
        } else {
            AppConstants.mainHandler.getValue().postDelayed(task, delay);
        }
        return kotlin.Unit.INSTANCE;
    }
}

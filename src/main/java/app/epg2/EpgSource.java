package app.epg2;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.playlists.EpgProgram;
import app.playlists.PlaylistStore;

/**
 * One XMLTV source of a load: its url, the playlist (account) ids it applies to, and the urls to
 * try instead for a given parser result code.
 */
public final class EpgSource {
    public final int id;
    public final String url;
    public final List<Integer> channelIds;
    public final List<Integer> playlistIds;
    public final boolean optional;
    public final boolean force;
    public final SparseArray<List<String>> fallbacks;
    public final String key;
    public final String sourceKey;
    public boolean idMatchOnly;

    /** Bits 8 and 16 of mask leave optional and force at false. */
    public EpgSource(int id, String url, List channelIds, boolean optional, boolean force, SparseArray fallbacks, int mask) {
        this.id = id;
        this.url = url;
        this.channelIds = channelIds;
        this.playlistIds = channelIds;
        this.optional = (mask & 8) == 0 && optional;
        this.force = (mask & 16) == 0 && force;
        this.fallbacks = (mask & 32) != 0 ? null : fallbacks;
        // Manual channel matches name a source by its playlist id, or by its url when it serves
        // several playlists.
        this.key = channelIds != null && channelIds.size() == 1 ? String.valueOf(channelIds.get(0)) : url;
        this.sourceKey = this.key;
    }

    public String getName() {
        return url != null ? url : String.valueOf(key);
    }

    public String getLabel() {
        return id + ": " + getName();
    }

    /** Collects the sources of a load. */
    public static final class SourceLoader {
        /** The sources each enabled provider engine offers for its own channels. */
        public static List<EpgSource> providerSources(LoaderState state, Object request) {
            ArrayList<EpgSource> result = new ArrayList<>();
            for (Object element : PlaylistStore.getAccounts(true)) {
                EpgProgram engine = ((PlaylistStore.Account) element).getEngine();
                if (engine != null) {
                    List<EpgSource> sources = engine.epgSources((EpgRequest) request);
                    if (sources != null) {
                        result.addAll(sources);
                    }
                }
            }
            return result;
        }

        /**
         * The guide urls of the playlists, one source per url serving every playlist that lists
         * it. With uncoveredOnly, playlists that already have a provider source are left out.
         */
        public static List<EpgSource> extraSources(List<EpgSource> providerSources, LoaderState state, boolean uncoveredOnly) {
            List<Integer> ids = uncoveredOnly ? (List<Integer>) new UnusedIdCollector(new ArrayList(providerSources)).k() : null;
            LinkedHashMap<String, List<Integer>> byUrl = new LinkedHashMap<>();
            for (Object element : PlaylistStore.getAccounts(true)) {
                PlaylistStore.Account account = (PlaylistStore.Account) element;
                EpgProgram engine = account.getEngine();
                if (engine == null || (ids != null && !ids.contains(account.accountId))) {
                    continue;
                }
                List urls = engine.getEpgUrls();
                for (Object url : urls != null ? urls : Collections.emptyList()) {
                    List<Integer> served = byUrl.get((String) url);
                    if (served == null) {
                        served = new ArrayList<>();
                        byUrl.put((String) url, served);
                    }
                    served.add(account.accountId);
                }
            }
            ArrayList<EpgSource> result = new ArrayList<>(byUrl.size());
            for (Map.Entry<String, List<Integer>> entry : byUrl.entrySet()) {
                result.add(new EpgSource(1, entry.getKey(), entry.getValue(), true, false, null, 0));
            }
            return result;
        }
    }
}

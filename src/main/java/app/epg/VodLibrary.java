package app.epg;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.background.HexCounter;
import app.playlist2.ContentSource;
import app.playlist2.PlaylistNode;
import app.playlist2.PlaylistSource;
import app.playlists.AccountSettings;
import app.playlists.EpgProgram;
import app.playlists.PlaylistStore;
import app.settings.Preferences;
import channel.ChannelType;
import studio.daldefen.ottnavigator.VodPlayActivity;

/**
 * The media library: one tree of VOD titles under a root that the VOD sources fill, and the title
 * being played.
 */
public final class VodLibrary {
    public final PlaylistNode rootNode = new PlaylistNode(null, ChannelType.Group);
    public volatile PlaylistNode current;
    private static final AtomicBoolean loading = new AtomicBoolean();

    /** One provider's library as a source: the engine's VOD tree, its nodes marked with the account id. */
    public static final class ProviderLibrary extends ContentSource {
        public final EpgProgram engine;

        public ProviderLibrary(EpgProgram engine, int rank) {
            this.engine = engine;
            this.rank = rank;
            this.count = engine.account.accountId;
        }

        @Override
        public List<PlaylistNode> load(ParseContext.Log log) {
            List<PlaylistNode> nodes = engine.loadVod(null, log);
            return nodes.isEmpty() ? engine.loadEntries(null, null) : nodes;
        }

        @Override
        public String getTitle() {
            return engine.account.name;
        }

        @Override
        public int getKind() {
            return 2;
        }
    }

    /** Loads the library in the background; false while a load runs already. */
    public static boolean startLoad() {
        if (!loading.compareAndSet(false, true)) {
            return false;
        }
        AppState.runInBackground(() -> {
            try {
                load();
            } finally {
                loading.set(false);
            }
            return kotlin.Unit.INSTANCE;
        });
        return true;
    }

    /**
     * Gathers every source, the user's ("name,url" entries of USER_VOD_SOURCES, the url after the
     * last comma, as VodSourcesMenu reads them) and each visible provider's library, and puts their
     * top-level nodes under the root; then bit 128 tells the waiting screens that the library is loaded.
     */
    public static void load() {
        List<ContentSource> sources = new ArrayList<>();
        for (String entry : Preferences.splitValues(Preferences.USER_VOD_SOURCES, ';')) {
            String url = xa.n_2.B0(entry, ',', entry);
            String name = com.google.android.gms.internal.cast.e0_2.E(xa.n_2.E0(entry, ',', ""));
            PlaylistSource source = new PlaylistSource(url, 1, name != null ? name : url, null, null, 8);
            source.rank = sources.size();
            sources.add(source);
        }
        for (Object item : PlaylistStore.getAccounts(true)) {
            EpgProgram engine = ((PlaylistStore.Account) item).getEngine();
            // an account not ready to serve (no login address, refused) is not asked, as for its channels, nor
            // one whose "Media library" row (ProviderSettings, inverted) is unticked: it stores the flag under its key
            if (engine != null && engine.isReady() && !new AccountSettings(engine.account).holds(-7148291073809305088L, -7148294934984904192L)) {
                sources.add(new ProviderLibrary(engine, sources.size()));
            }
        }
        ParseContext.Log log = new ParseContext.Log();
        FlagHolder changed = new FlagHolder();
        List<PlaylistNode> loaded = new ArrayList<>();
        for (ContentSource source : sources) {
            ProgramUpdateAction update = new ProgramUpdateAction(source, new qa.m_2(), changed);
            try {
                for (PlaylistNode node : source.load(log)) {
                    each(node, update);
                    loaded.add(node);
                }
            } catch (Exception e) {
                app.common.AppConstants.logError(null, e);
            }
        }
        PlaylistNode root = root();
        for (PlaylistNode node : loaded) {
            node.parent = root;
        }
        root.children.clear();
        root.children.addAll(loaded);
        AppState.playlistManager.current = root;
        AppState.playlistManager.notifyChanged(log.messages.isEmpty() ? null : String.join("\n", log.messages));
        HexCounter.value |= 128;
    }

    /** A provider's series opened: its seasons and episodes, asked of its engine, which they take as theirs. */
    public static List<PlaylistNode> loadVod(PlaylistNode series) {
        EpgProgram engine = PlaylistStore.getPlayerForNode(series);
        List<PlaylistNode> nodes = engine == null ? new ArrayList<>() : engine.loadVod(series, new ParseContext.Log());
        for (PlaylistNode node : nodes) {
            mark(node, series);
        }
        return nodes;
    }

    private static void mark(PlaylistNode node, PlaylistNode series) {
        node.rank = series.rank;
        node.count = series.count;
        for (PlaylistNode child : node.children) {
            mark(child, series);
        }
    }

    private static void each(PlaylistNode node, ProgramUpdateAction update) {
        update.b(node);
        titled(node);
        for (PlaylistNode child : node.children) {
            each(child, update);
        }
    }

    public static PlaylistNode root() {
        return AppState.vod.rootNode;
    }

    /** A node read with a name only takes it as its title too, which the sorter orders by, and one read with a title only as its name. */
    public static PlaylistNode titled(PlaylistNode node) {
        if (node.info.name == null) {
            node.info.name = node.info.title;
        }
        if (node.info.title == null) {
            node.info.title = node.info.name != null ? node.info.name : "";
        }
        return node;
    }

    /** Every node under the root; with a filter node, only those under it. */
    public static HashSet<PlaylistNode> items(VodLibrary library, PlaylistNode from, int mask) {
        HashSet<PlaylistNode> found = new HashSet<>();
        collect((mask & 2) != 0 || from == null ? library.rootNode : from, found);
        return found;
    }

    private static void collect(PlaylistNode node, HashSet<PlaylistNode> into) {
        for (PlaylistNode child : node.children) {
            into.add(child);
            collect(child, into);
        }
    }

    /** Plays a title in the VOD player. */
    public static void open(VodLibrary library, Activity activity, PlaylistNode node, boolean fromStart, boolean autoNext, int mask) {
        library.onEpisodeSelected(node);
        Intent intent = new Intent(activity, VodPlayActivity.class);
        intent.putExtra("vod", node.getPath());
        intent.putExtra("fromStart", (mask & 8) == 0 && fromStart);
        intent.putExtra("autoNext", (mask & 16) == 0 && autoNext);
        activity.startActivity(intent);
    }

    public final void onEpisodeSelected(PlaylistNode node) {
        this.current = node;
    }
}

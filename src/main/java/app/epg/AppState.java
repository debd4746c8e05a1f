/*
 * Collects the app's shared stores as static fields, often several names for one object, and
 * offers thin helpers that hand work to AppConstants for posting, delayed runs or background runs.
 * It also runs an action over many items on a fixed thread pool and blocks until that pool ends.
 * prepare sets ready; fail clears it along with enabled and sets the private failed flag, which
 * stops every Repeat. AccountListener updates the channel loader and refreshes an open provider
 * list when an account is switched on or off.
 */
package app.epg;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.playlists.PlaylistStore;
import epg.ChannelRegistry;
import epg.FavoritesStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import util.AppConstants;

/**
 * The app's shared state: the stores every screen works on, under the names the code uses for
 * them, and the helpers that run work on the main thread or in the background.
 */
public final class AppState {
    /**
     * All eleven ChannelLoader fields refer to the one ChannelLoader.INSTANCE object, so state
     * read through any of them is the same.
     */
    public static final ChannelLoader INSTANCE = ChannelLoader.INSTANCE;
    public static final ChannelLoader instance = INSTANCE;
    public static final ChannelLoader channelLoader = INSTANCE;
    public static final ChannelLoader channels = INSTANCE;
    public static final ChannelLoader current = INSTANCE;
    public static final ChannelLoader context = INSTANCE;
    public static final ChannelLoader loader = INSTANCE;
    public static final ChannelLoader appContext = INSTANCE;
    public static final ChannelLoader state = INSTANCE;
    public static final ChannelLoader channelList = INSTANCE;
    public static final ChannelLoader appCore = INSTANCE;
    public static final Object lock = new Object();

    /**
     * Each store is created once, when AppState is first initialised; the alias fields that follow
     * point at the same object.
     */
    public static final CacheManager cacheManager = new CacheManager();
    public static final CacheManager cache = cacheManager;
    public static final SettingsManager settings = new SettingsManager();
    public static final EpgRepository epgRepository = new EpgRepository();
    public static final EpgRepository repository = epgRepository;
    public static final EpgRepository epgLoader = epgRepository;
    public static final FavoritesStore favorites = new FavoritesStore();
    public static final PlaylistMarks marks = new PlaylistMarks();
    public static final VodLibrary vod = new VodLibrary();
    public static final ChannelRegistry registry = new ChannelRegistry();
    public static final PlaylistManager playlistManager = new PlaylistManager();
    public static final PlaylistManager playlists = playlistManager;
    public static final PlaylistManager playlistTree = playlistManager;
    public static final PlaylistManager catalog = playlistManager;
    public static final PlaylistManager nodeStore = playlistManager;
    public static final PlaylistManager scheduler = playlistManager;
    public static final AccountListener listener = new AccountListener();

    /** The modules started by OttApp.onStartup, in start order. */
    public static final List<AppModule> modules = new ArrayList<>();

    public static volatile boolean enabled = true;
    public static volatile boolean ready;
    public static volatile boolean firstLaunch;
    public static volatile boolean debugEnabled;
    public static volatile boolean simpleMode;
    private static volatile boolean failed;

    private AppState() {
    }

    static {
        // Added in the static initializer, so modules already holds settings and then
        // epgRepository, in that order, before other code can read the list.
        modules.add(settings);
        modules.add(epgRepository);
    }

    public static void post(Object item) {
        // Anything that is not a Function0, null included, is dropped without notice.
        if (item instanceof Function0) {
            AppConstants.post((Function0<?>) item);
        }
    }

    public static void dispatch(Function0<?> task) {
        AppConstants.post(task);
    }

    public static void schedule(long delayMs, Function0<?> task) {
        AppConstants.schedule(delayMs, task);
    }

    public static void runDelayed(long delayMs, Function0<?> task) {
        AppConstants.schedule(delayMs, task);
    }

    /** Runs the task now and then every interval, until the app state fails. */
    public static void scheduleRepeating(final long intervalMs, final Function0<?> task) {
        // Each run of Repeat hands the task to runInBackground and then schedules itself again
        // after intervalMs.
        AppConstants.post(new Repeat(intervalMs, task));
    }

    public static void runAsync(Function0<?> task) {
        AppConstants.runInBackground(task);
    }

    public static void runInBackground(Function0<?> task) {
        AppConstants.runInBackground(task);
    }

    public static void runTask(Function0<?> task) {
        AppConstants.runInBackground(task);
    }

    public static void execute(Function0<?> task) {
        AppConstants.runInBackground(task);
    }

    public static void register(Function0<?> task) {
        AppConstants.runInBackground(task);
    }

    public static void initialize(Function0<?> task) {
        AppConstants.runInBackground(task);
    }

    public static void prepare() {
        ready = true;
    }

    /** Runs the action for every item on the given number of threads and waits for all of them. */
    public static void execute(Sequence<?> items, Function1 action, int threads) {
        // Math.max keeps at least one thread, so a threads value of 0 or less still runs every
        // item on a single thread.
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(1, threads));
        Iterator<?> it = items.iterator();
        while (it.hasNext()) {
            final Object item = it.next();
            pool.execute(new RunCallableTask(() -> action.invoke(item)));
        }
        await(pool);
    }

    /**
     * Hands the items to the action on the given number of threads (QueueDrainer) and waits for
     * them; an answer of 2 stops every thread.
     */
    public static void scanChannels(int threads, Iterable<?> items, final Function1 action) {
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(1, threads));
        // The queue is filled before any drainer starts, and poll is synchronized, so drainers
        // polling at the same moment each receive a different item.
        LinkedList<Object> queue = new LinkedList<Object>() {
            @Override
            public synchronized Object poll() {
                return super.poll();
            }
        };
        for (Object item : items) {
            queue.add(item);
        }
        AtomicBoolean running = new AtomicBoolean(true);
        // With threads = 3, three drainers share this one queue and the running flag; a value
        // below 1 still gives one drainer.
        for (int i = 0; i < Math.max(1, threads); i++) {
            pool.execute(new QueueDrainer(running, queue, pa.l_2.of(action)));
        }
        await(pool);
    }

    /**
     * Blocks until every submitted task has ended. An interrupt ends the wait early, so tasks may
     * still be running after this returns.
     */
    private static void await(ExecutorService pool) {
        pool.shutdown();
        try {
            pool.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt status so code further up the call stack can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /** A failed start-up check: background work stops and the state is no longer ready. */
    public static void fail() {
        failed = true;
        enabled = false;
        ready = false;
    }

    public static void start() {
        fail();
    }

    public static void init() {
        fail();
    }

    private static final class Repeat implements Function0<Object> {
        private final long intervalMs;
        private final Function0<?> task;

        Repeat(long intervalMs, Function0<?> task) {
            this.intervalMs = intervalMs;
            this.task = task;
        }

        @Override
        public Object invoke() {
            // Once failed is true, this run neither hands on the task nor reschedules itself;
            // nothing clears failed, so the cycle ends for good.
            if (!failed) {
                AppConstants.runInBackground(task);
                AppConstants.schedule(intervalMs, this);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Keeps the channel store, and the provider list an editor was opened from, in step when an
     * account is switched on or off.
     */
    public static final class AccountListener {
        public void onEnabled(PlaylistStore.Account account) {
            // Builds a ListenerRegistrar for the account and runs its k() at once on the calling
            // thread, before the list refresh is posted.
            new app.ui.actions.ListenerRegistrar(account).k();
            refreshList();
        }

        public void onDisabled(PlaylistStore.Account account) {
            channelLoader.removeAccount(account);
            refreshList();
        }

        private static void refreshList() {
            // The provider list is held weakly, so when no reference was stored or the list has
            // been collected, the method simply returns.
            java.lang.ref.WeakReference<app.ui.actions.Recorder> ref = app.background.ProviderActivity.pendingProviderRef;
            app.ui.actions.Recorder list = ref == null ? null : ref.get();
            if (list != null) {
                // The refresh is posted to mainHandler instead of running here, so it runs later
                // on that handler's thread.
                AppConstants.mainHandler.getValue().post(new app.ui.actions.RecorderRefreshTask(list));
            }
        }
    }
}

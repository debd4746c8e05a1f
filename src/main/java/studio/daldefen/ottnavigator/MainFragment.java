/*
 * The concrete home page. It builds the section tiles from the enabled modules and wires the
 * settings button. While started it refreshes the pinned category rows every minute, and it posts
 * the launch playback once per fragment instance. Tiles are bound by TileBinder, and OpenTile
 * picks the screen a tile leads to. Screens open through showFragment, which waits on a readiness
 * check by reposting itself every 200 ms. onStart and onStop pair up to start and stop the row
 * task and to install and remove the settings-closed callback. All posted work goes through the
 * one handler.
 */
package studio.daldefen.ottnavigator;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.background.ClickRouter;
import app.background.FilterApplyTask;
import app.background.IsFlagSetSupplier;
import app.background.KeyEventHandler;
import app.background.LiveTvFragment;
import app.background.MultiClickListener;
import app.background.PeriodicTask;
import app.background.PlaybackLauncher;
import app.background.ResumedCheckRunnable;
import app.background.ShowMenuLongClickListener;
import app.core.Pair;
import app.epg.AppState;
import app.epg.ChannelLoader;
import app.epg.ProviderRegistry;
import app.epg.VodLibrary;
import app.functions.Producer;
import app.palette.PromptDialog;
import app.refs.ValueHolder;
import app.settings.ArchiveTitleProvider;
import app.settings.ContentSourceProvider;
import app.settings.LiveTitleProvider;
import app.settings.Preference;
import app.settings.StringSettings;
import app.settings.StudioModeTitleProvider;
import app.settings.TvGuideTitleProvider;
import app.ui.actions.BrowseFragment;
import app.ui.actions.TvGuideFragment;
import bg.varnalan.tv.R;
import kotlin.Unit;
import cache.CacheTable;
import channel.Channel;
import channel.ChannelGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import playback.SafeHandler;

/**
 * The launcher's first screen: section tiles, pinned category rows, and the auto-start after start.
 */
public final class MainFragment extends HomeScreen {
    /**
     * One minute between row refreshes.
     */
    public static final long ROWS_REFRESH_MILLIS = 60000L;

    /**
     * Runs the delayed retries, the launch, the rating check and the periodic row task; onStop
     * removes the row task from it.
     */
    public final SafeHandler handler = new SafeHandler();
    /**
     * Deep-link values filled in by MainActivity.readDeepLink before the launch runs; each is null
     * when the link lacked it.
     */
    public String pendingChannelKey;
    public base.Pair pendingProgramTime;
    public String pendingVodTitle;
    /**
     * Keeps the launch and the rating check from repeating on a later onStart, for example after
     * returning from another activity.
     */
    public boolean autoStarted;
    public PeriodicTask rowsTask;
    /**
     * Kept so that a rebuilt view removes the previous listener before adding its own; otherwise
     * each rebuild would stack another listener.
     */
    private android.app.FragmentManager.OnBackStackChangedListener backStackListener;

    public final Activity getHostActivity() {
        return P();
    }

    @Override
    public View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // content is set before bindTiles because bindTiles looks up the tile row through it.
        View view = super.y(inflater, container, savedInstanceState);
        this.content = view;
        bindTiles(inflater);
        View settings = view.findViewById(R.id.home_settings);
        settings.setOnClickListener(new ClickRouter(0, this));
        settings.setOnKeyListener(new KeyEventHandler(0, this));
        if (backStackListener != null) {
            getFragmentManager().removeOnBackStackChangedListener(backStackListener);
        }
        // When the back stack becomes empty, meaning every pushed screen has been left, the tile
        // panel is shown again; isAdded guards against a callback after detach.
        backStackListener = () -> {
            if (isAdded() && getFragmentManager().getBackStackEntryCount() == 0) {
                new ShowPanelAction(this).k();
            }
        };
        getFragmentManager().addOnBackStackChangedListener(backStackListener);
        return view;
    }

    /**
     * The tiles of the enabled modules ("Enabled modules"), in a row, or in a column when the
     * layout setting is "Vertical".
     */
    public final void bindTiles(LayoutInflater inflater) {
        android.widget.LinearLayout tiles = (android.widget.LinearLayout) content.findViewById(R.id.home_tiles);
        tiles.removeAllViews();
        // A layout value of "1" lays the tiles out vertically; any other value, null included,
        // lays them out horizontally.
        tiles.setOrientation("1".equals(app.settings.Preferences.LAYOUT.get()) ? android.widget.LinearLayout.VERTICAL
                : android.widget.LinearLayout.HORIZONTAL);
        TileBinder binder = new TileBinder(this);
        for (Tile tile : Tile.ALL) {
            // Tiles without a module are never filtered out; the others are skipped when
            // isEnabled(true) on their module returns false.
            if (tile.module != null && !tile.module.isEnabled(true)) {
                continue;
            }
            // Inflated without attaching, so each cell is bound first and then added, keeping the
            // order of Tile.ALL.
            TextView cell = (TextView) inflater.inflate(R.layout.home_tile, tiles, false);
            binder.bind(new TileHolder(cell), tile);
            tiles.addView(cell);
        }
    }

    /** While the home page shows, closing the settings makes its tiles again. */
    private final functions.Function0<Unit> onSettingsClosed = functions.Function0.of(() -> {
        // The callback can fire after the view or activity is gone; the tiles are then left alone.
        if (content != null && getActivity() != null) {
            bindTiles(LayoutInflater.from(getActivity()));
        }
        return Unit.INSTANCE;
    });

    @Override
    public void onStart() {
        super.onStart();
        if (!autoStarted) {
            autoStarted = true;
            // Launches playback of a pending deep link or the start channel once the page is up.
            handler.post(new PlaybackLauncher(this));
            // the rate prompt asks for feedback: only while Settings → Feedback is on
            if (app.settings.Preferences.FEEDBACK.getBoolean(true)) {
                handler.post(new RateCheckRunnable(this, "pm"));
            }
        }
        // Installs the rebuild callback. onStop clears it only while it is still this one, so a
        // callback another screen set meanwhile is kept.
        app.settings.MainFlow.callback = onSettingsClosed;
        // A new task is made on each start; onStop removed the previous one.
        rowsTask = new PeriodicTask(new RefreshAction(this), this, ROWS_REFRESH_MILLIS);
        handler.post(rowsTask);
    }

    @Override
    public void onStop() {
        handler.removeCallbacks(rowsTask);
        if (app.settings.MainFlow.callback == onSettingsClosed) {
            app.settings.MainFlow.callback = null;
        }
        super.onStop();
    }

    public final void showFragment(String tag, Fragment fragment, boolean addToBackStack, Function0 ready) {
        // When ready is given and does not return TRUE (false, null or any other value), the call
        // reposts itself after 200 ms with the same arguments; there is no limit on retries.
        if (ready != null && !Boolean.TRUE.equals(ready.invoke())) {
            handler.postDelayed(() -> showFragment(tag, fragment, addToBackStack, ready), 200L);
            return;
        }
        Activity activity = getActivity();
        // Checked after any waiting, because the activity may have finished or the fragment
        // detached during the retries.
        if (activity == null || activity.isFinishing() || !isAdded()) {
            return;
        }
        // Replaces the whole content area, so the home fragment itself is swapped out.
        FragmentTransaction transaction = getFragmentManager().beginTransaction().replace(android.R.id.content, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // Allowing state loss lets a delayed retry commit even after the activity has saved its
        // state.
        transaction.commitAllowingStateLoss();
    }

    /** Shows a fragment whose checks passed, on the back stack under its class name. */
    public final void proceed(Fragment fragment) {
        // For example, a TvGuideFragment is stacked under the tag "TvGuideFragment". No readiness
        // check is passed, because the checks already passed.
        showFragment(fragment.getClass().getSimpleName(), fragment, true, null);
    }

    /**
     * Holds the flow while a check fails. Without an account of an active provider the provider
     * list opens; a failing predicate is asked again after a short wait, keeping the prompt.
     */
    public final void showPrompt(Fragment fragment, boolean noProvider, Producer predicate, PromptDialog prompt) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || !isAdded()) {
            return;
        }
        if (noProvider) {
            new app.ui.actions.Recorder(activity).show();
            return;
        }
        // After 200 ms, FilterApplyTask receives the fragment, the predicate and the prompt
        // wrapped in a ValueHolder, with false as its first argument.
        handler.postDelayed(new FilterApplyTask(false, this, fragment, predicate, new ValueHolder(prompt)), 200L);
    }

    public final void openChannels() {
        // Until IsFlagSetSupplier returns TRUE, showFragment keeps retrying.
        showFragment("live", new LiveTvFragment(), true, IsFlagSetSupplier.INSTANCE);
    }

    public final void playChannel(ChannelGroup group, Channel channel) {
        LiveTvFragment fragment = new LiveTvFragment();
        // The live page starts on this group and channel through cachedSource.
        fragment.cachedSource = new Selection(group, channel);
        showFragment("live", fragment, true, IsFlagSetSupplier.INSTANCE);
    }

    /** The start selection handed to the live page. */
    public static class Selection extends Lambda<Pair<ChannelGroup, Channel>> implements functions.Function0<Pair<ChannelGroup, Channel>> {
        public final ChannelGroup group;
        public final Channel channel;

        public Selection(ChannelGroup group, Channel channel) {
            super(0);
            this.group = group;
            this.channel = channel;
        }

        @Override
        public Pair<ChannelGroup, Channel> invoke() {
            // Builds a new pair on each call.
            return new Pair<>(group, channel);
        }
    }

    /**
     * A home tile: the section it opens, its title, and the module of "Enabled modules" that shows
     * it (none: always shown), whose title provider names it.
     */
    public static final class Tile {
        /**
         * Each module tile takes its title from its provider. PROFILES has neither a module nor a
         * provider, so bind uses its string resource and the tile is never filtered out.
         */
        public static final Tile LIVE = new Tile("live", R.string.menu_live, Preference.liveMenuPref, LiveTitleProvider.INSTANCE);
        public static final Tile TV_GUIDE = new Tile("tv_guide", R.string.menu_tv_guide, Preference.tvGuideMenuPref, TvGuideTitleProvider.INSTANCE);
        public static final Tile ARCHIVE = new Tile("archive", R.string.menu_archive, Preference.archiveMenuPref, ArchiveTitleProvider.INSTANCE);
        public static final Tile VOD = new Tile("vod", R.string.settings_media_library, Preference.contentSourceMenuPref, ContentSourceProvider.INSTANCE);
        public static final Tile STUDIO = new Tile("studio", R.string.studio_mode_title, Preference.studioModeMenuPref, StudioModeTitleProvider.INSTANCE);
        public static final Tile PROFILES = new Tile("profiles", R.string.user_profiles);
        /**
         * The order here is the on-screen tile order.
         */
        public static final Tile[] ALL = {LIVE, TV_GUIDE, ARCHIVE, VOD, STUDIO, PROFILES};

        public final String section;
        public final int titleRes;
        public final Preference module;
        public final Function1 title;

        public Tile(String section, int titleRes) {
            this(section, titleRes, null, null);
        }

        public Tile(String section, int titleRes, Preference module, Function1 title) {
            this.section = section;
            this.titleRes = titleRes;
            this.module = module;
            this.title = title;
        }
    }

    /** The view of one tile. */
    public static final class TileHolder {
        public final TextView view;

        public TileHolder(TextView view) {
            this.view = view;
        }
    }

    /** Binds tiles to their views; a click opens the section once the app is unlocked. */
    public static final class TileBinder {
        public final MainFragment fragment;

        public TileBinder(MainFragment fragment) {
            this.fragment = fragment;
        }

        public final void bind(TileHolder holder, Tile tile) {
            if (tile.title != null) {
                // The provider is invoked with null, and its result is used as the text.
                holder.view.setText((CharSequence) tile.title.invoke(null));
            } else {
                holder.view.setText(tile.titleRes);
            }
            // The click goes to MultiClickListener with this binder, the tile and its holder; keys
            // go to the fragment's key handler.
            holder.view.setOnClickListener(new MultiClickListener(this, tile, holder, 0));
            holder.view.setOnLongClickListener(new ShowMenuLongClickListener(fragment));
            holder.view.setOnKeyListener(new KeyEventHandler(0, fragment));
        }

        public static final class OpenTile extends Lambda<Object> implements Function0<Object> {
            public final Tile tile;
            public final TileBinder binder;
            public final TileHolder holder;
            public final FragmentActivity activity;

            public OpenTile(Tile tile, TileBinder binder, TileHolder holder, FragmentActivity activity) {
                super(0);
                this.tile = tile;
                this.binder = binder;
                this.holder = holder;
                this.activity = activity;
            }

            /**
             * Picks the destination by identity against the Tile constants. Each fragment section
             * gets its own readiness check and back stack tag, STUDIO starts an activity instead,
             * and PROFILES opens the provider list. A tile matching none of them does nothing.
             */
            public final Object produce() {
                MainFragment fragment = binder.fragment;
                if (tile == Tile.LIVE) {
                    fragment.openChannels();
                } else if (tile == Tile.TV_GUIDE) {
                    fragment.showFragment("tv_guide", new TvGuideFragment(), true, app.background.FlagTwoCheckAction.INSTANCE);
                } else if (tile == Tile.ARCHIVE) {
                    fragment.showFragment("archive", new app.background.BrowseFragment(), true, app.background.FlagTwoStateAction.INSTANCE);
                } else if (tile == Tile.STUDIO) {
                    activity.startActivity(new android.content.Intent(activity, StudioActivity.class));
                } else if (tile == Tile.VOD) {
                    BrowseFragment browse = new BrowseFragment();
                    // The media browser starts at the library root.
                    browse.node = VodLibrary.root();
                    fragment.showFragment("vod", browse, true, app.background.FlagEightyCheckAction.INSTANCE);
                } else if (tile == Tile.PROFILES) {
                    ProviderRegistry.showProviderList(activity, null);
                }
                return Unit.INSTANCE;
            }

            @Override
            public Object invoke() {
                return produce();
            }
        }

        public static final class UnlockThenOpen extends Lambda<Object> implements Function0<Object> {
            public final OpenTile open;

            public UnlockThenOpen(OpenTile open) {
                super(0);
                this.open = open;
            }

            @Override
            public Object invoke() {
                // Delegates straight to produce of the wrapped OpenTile.
                return open.produce();
            }
        }
    }

    /** Reads the pinned categories and refreshes the rows while the page is resumed. */
    public static final class RefreshAction extends Lambda<Unit> implements functions.Function0<Unit> {
        public final MainFragment fragment;

        public RefreshAction(MainFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Unit invoke() {
            List<ChannelGroup> groups = new ArrayList<>();
            // The three pinned slots are read in order, first, second and third, so rows appear in
            // slot order.
            CacheTable[] tables = {StringSettings.mainScreenRowFirst, StringSettings.mainScreenRowSecond, StringSettings.mainScreenRowThird};
            for (CacheTable table : tables) {
                String key = table.get();
                // Empty slots (null key) and keys matching no group are skipped; for example, if
                // only the second slot resolves, one row shows.
                ChannelGroup group = key == null ? null : ChannelLoader.findGroup(AppState.channels, key, null, 2);
                if (group != null) {
                    groups.add(group);
                }
            }
            if (fragment.content != null) {
                // Nothing is posted without a view. The rows go to ResumedCheckRunnable with a
                // weak reference to u(), so a pending post does not keep that object alive.
                fragment.handler.post(new ResumedCheckRunnable(new WeakReference(fragment.u()), fragment, groups));
            }
            return Unit.INSTANCE;
        }
    }
}

/*
 * Builds the browser screen in code on top of the inherited layout: a button bar above a row
 * holding the group list, the title list and the description panel. It then shows the current
 * node, or the root on first creation. Navigation goes through show, which either opens a title
 * through the playlist manager or makes the node current and calls refresh. refresh drops hidden
 * children, applies the search filter and the sort, and moves expandable nodes into the group list
 * when splitting is on. Deferred groups and library searches fill children on a background thread
 * and post the redraw to the main looper.
 */
package app.ui.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.q_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import android.os.Handler;
import android.os.Looper;

import app.epg.AppState;
import app.core.SearchGroupBuilder;
import app.core.GroupFilterTask;
import app.core.SearchUtils;
import app.epg.VodLibrary;
import app.palette.ChannelDialog;
import app.palette.SearchDialog;
import bg.varnalan.tv.R;
import app.epg.ParseContext;
import app.playlist2.PlaylistSource;
import channel.ChannelType;
import app.epg.PlaylistManager;
import app.playlist2.MovieSorter;
import app.playlist2.PlaylistNode;
import app.settings.Preferences;
import adapters.ItemAdapter;
import app.lists.SelectionList;
import app.ui.BaseFragment;
import lists.ItemListView;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * The media-library browser: the children of the current node, groups and titles in one list or
 * split in two, with search, sort order, hidden nodes and the description of the selected title.
 */
public final class BrowseFragment extends BaseFragment {
    public static final int TAG = 0;
    public static final int MODE = 1;
    public static final int OFFSET = 2;
    public static final int DEFAULT_INDEX = 0;
    public static final int INITIAL_INDEX = 0;
    public static final int tabCount = 2;
    public static final int mode = MODE;

    /** The node the screen opens on. */
    public PlaylistNode node;
    /**
     * The node that back stops at. It is set on the first view creation, from node or else from
     * the playlist manager's root, and later creations keep it.
     */
    public PlaylistNode rootNode;
    /**
     * Survives view recreation, so onCreateView reopens the screen at this node rather than at the
     * root.
     */
    public PlaylistNode currentNode;
    /**
     * Set by openItem and setCurrentNode; refresh(true) reads it to select that item again in the
     * title list.
     */
    public final AtomicReference<PlaylistNode> selectedNodeHolder = new AtomicReference<>();
    /**
     * True only when the list-view setting is "hor"; applyLayout uses it to show the group list,
     * and refresh uses it to decide where groups go.
     */
    public final fa.d_2<Boolean> splitGroups = new fa.d_2<>(() -> "hor".equals(Preferences.LIST_VIEW.getString(true)));
    public final SearchFilter searchFilter = new SearchFilter();
    public final ListState listState = new ListState();
    /**
     * Starts alphabetical. AutoViewHolder2 replaces it when a sort key is picked, and refresh
     * hands its key to MovieSorter each time.
     */
    public SortOrder sortMode = new SortOrder("abc");
    /**
     * When true, refresh also lists children that the playlist manager reports as hidden.
     */
    public boolean showHidden;
    public boolean showDirsOption;
    public boolean compactMode;
    public boolean active = true;

    public ItemListView<PlaylistNode> listView;
    public ItemListView<PlaylistNode> groupList;
    /**
     * adapter, itemAdapter and nodeAdapter all receive the title list's items in onCreateView, so
     * they are the same object.
     */
    public ItemAdapter<PlaylistNode> adapter;
    public ItemAdapter<PlaylistNode> itemAdapter;
    public ItemAdapter<PlaylistNode> nodeAdapter;
    public ItemAdapter<PlaylistNode> groupAdapter;
    public SelectionList<PlaylistNode> nodeList;
    public View itemView;
    public View groupView;
    private LinearLayout lists;
    private ShowDescriptionView descriptionView;
    public SettingsMenuBuilder settingsMenu;

    /** A sort order by its key: "abc", "cba", "year", or "upl" and "prov" for the loaded order. */
    public static final class SortOrder {
        public final String key;

        public SortOrder(String key) {
            this.key = key;
        }

        /**
         * Keys other than the three handled, such as "upl" and "prov", give null. Names go through
         * String.valueOf, so a null name sorts as the text "null". "year" puts the newest first:
         * 2019 comes before 2001.
         */
        public Comparator<PlaylistNode> comparator() {
            switch (key) {
                case "abc":
                    return Comparator.comparing(n -> String.valueOf(n.info.name), String.CASE_INSENSITIVE_ORDER);
                case "cba":
                    return Comparator.comparing((PlaylistNode n) -> String.valueOf(n.info.name), String.CASE_INSENSITIVE_ORDER).reversed();
                case "year":
                    return Comparator.comparingInt((PlaylistNode n) -> n.info.year).reversed();
                default:
                    return null;
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return bg.varnalan.tv.R.layout.d_list_browser;
    }

    @Override
    public String getSectionName() {
        return "vod";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inherited inflate is cast to ViewGroup because the whole screen built below is added
        // into it.
        ViewGroup root = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        lists = new LinearLayout(getContext());
        groupList = new ItemListView<>(getContext());
        listView = new ItemListView<>(getContext());
        descriptionView = new ShowDescriptionView(getContext(), null);
        // The info panel shows unless the description section is switched off; it follows the focused title.
        descriptionView.setVisibility("no".equals(Preferences.SECTION_DESC.getString(true)) ? View.GONE : View.VISIBLE);
        groupAdapter = groupList.items;
        adapter = itemAdapter = nodeAdapter = listView.items;
        nodeList = listView;
        groupView = groupList;
        itemView = listView;
        // Weights 1:2:2 give the group list a fifth of the row and titles and description two
        // fifths each; with the group list gone, the other two split the row evenly.
        lists.addView(groupList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        lists.addView(listView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f));
        lists.addView(descriptionView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f));
        LinearLayout screen = new LinearLayout(getContext());
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(buttonBar(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the lists take all the space left under the button bar.
        screen.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // One description action is made per view and reused for every selection change.
        ShowDescriptionAction3 describe = new ShowDescriptionAction3(this);
        listView.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                describe.invoke(itemAdapter.getItem(position));
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
        groupList.setOnItemClickListener((parent, view, position, id) -> show(groupAdapter.getItem(position)));
        // Titles and groups open through the dispatcher: a show goes to its info dialog or the player.
        listView.setOnItemClickListener((parent, view, position, id) -> new ClickDispatcher3(itemAdapter.getItem(position), 1, this).onClick(view));
        // A long press on a title opens its favourite/hide menu; on a group, the group's options menu.
        listView.setOnItemLongClickListener((parent, view, position, id) -> new ItemLongClickHandler(this, 0, itemAdapter.getItem(position)).onLongClick(view));
        groupList.setOnItemLongClickListener((parent, view, position, id) -> new LongClickDispatcher(this, groupAdapter.getItem(position), 0).onLongClick(view));
        listView.setOnKeyListener(new MenuKeyListener(this));
        groupList.setOnKeyListener(new KeyNavListener(this));
        // rootNode is filled only once, so a recreated view keeps its first root even if node
        // changed in the meantime.
        if (rootNode == null) {
            rootNode = node != null ? node : AppState.playlistManager.root;
        }
        // On the first creation currentNode is still null, so the refresh inside applyLayout
        // returns at once and the show below fills the lists; on recreation both of them fill.
        applyLayout(false);
        show(currentNode != null ? currentNode : rootNode);
        return root;
    }

    /** The bar above the lists: settings (the menu builder's own click listener), sort order, tag filter and search. */
    private View buttonBar() {
        LinearLayout bar = new LinearLayout(getContext());
        Button settings = barButton(bar, R.string.menu_settings);
        // The settings menu must exist before the sort button below, which opens its "sort" menu
        // through it.
        settingsMenu = new SettingsMenuBuilder(this, "cfg", settings);
        barButton(bar, R.string.select_sort_order).setOnClickListener(new ItemClickHandler("sort", 0, settingsMenu));
        barButton(bar, R.string.category_by_categories).setOnClickListener(v -> AppState.runInBackground(new TagCollector(this, new ChannelDialog(getContext()))));
        barButton(bar, R.string.btn_search).setOnClickListener(v -> search());
        return bar;
    }

    /**
     * Buttons are appended in call order, so the bar reads settings, sort, tags, search.
     */
    private Button barButton(LinearLayout bar, int text) {
        Button button = new Button(getContext());
        button.setText(text);
        bar.addView(button);
        return button;
    }

    @Override
    public boolean onBackPressed() {
        if (currentNode != null && currentNode != rootNode && currentNode.parent != null) {
            show(currentNode.parent);
            return true;
        }
        return false;
    }

    /** Goes up to the parent of the current node, as the back key does. */
    public void navigateUp() {
        onBackPressed();
    }

    /**
     * Returns the same P() value that openItem and the search dialogs pass as their activity.
     */
    public q_2 getHostActivity() {
        return P();
    }

    public ShowDescriptionView getDescriptionView() {
        return descriptionView;
    }

    /**
     * Only records the item for refresh(true) to select again; currentNode and the lists stay as
     * they are.
     */
    public void setCurrentNode(PlaylistNode item) {
        selectedNodeHolder.set(item);
    }

    public void setActive(boolean value) {
        active = value;
        refresh(false);
    }

    /** Shows the node's children, or opens the node when it is a title. */
    public void show(PlaylistNode target) {
        if (target == null) {
            return;
        }
        // A title is opened rather than listed only while the fragment has an activity; when
        // detached, it falls through and becomes the current node.
        if (!target.isExpandable() && getActivity() != null) {
            openItem(target, target.parent);
            return;
        }
        currentNode = target;
        // Keeps the playlist manager's current node in step with the screen.
        AppState.playlistManager.current = target;
        // A deferred group loads only while it has no children and has an address (logoUrl) or a
        // series id. The refresh below first shows it empty, and the load refreshes it again once
        // done.
        if (target.type == ChannelType.DeferredGroup && target.children.isEmpty() && (target.logoUrl != null || target.seriesId != null)) {
            loadDeferred(target);
        }
        refresh(false);
    }

    /** A group that loads on open: its playlist (a provider's series: its seasons and episodes) is read in the background, then the list is filled again. */
    private void loadDeferred(PlaylistNode group) {
        AppState.runInBackground(() -> {
            // A series id takes precedence over the address.
            List<PlaylistNode> loaded = group.seriesId != null ? VodLibrary.loadVod(group)
                    : PlaylistSource.PlaylistUtils.load(null, null, new ParseContext.Log(), group);
            for (PlaylistNode child : loaded) {
                // Each child gets the group as its parent, so back from it returns here.
                child.parent = group;
                group.children.addIfAbsent(VodLibrary.titled(child));
            }
            // refresh touches the adapters, so it is posted to the main looper rather than run on
            // this background thread.
            new Handler(Looper.getMainLooper()).post(() -> refresh(false));
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Records the item first. Expandable items are listed; the rest go to the playlist manager,
     * with the remaining arguments passed as they stand.
     */
    public void openItem(PlaylistNode item, PlaylistNode parent) {
        selectedNodeHolder.set(item);
        if (item.isExpandable()) {
            show(item);
            return;
        }
        PlaylistManager.show(AppState.playlistManager, P(), item, false, false, 28);
    }

    /** A search group with an address asks for a query; the address is searched into the group, which then opens. */
    public void searchIn(PlaylistNode group) {
        // The query dialog is prefilled with the group's tvgId.
        new SearchDialog(P(), group.tvgId, false, true, false, (kotlin.jvm.functions.Function1<Object, Object>) query -> {
            // currentNode is read when the query is confirmed, not when the dialog opened.
            AppState.runInBackground(new SearchGroupTask(group, (String) query, group.logoUrl, this, currentNode));
            return kotlin.Unit.INSTANCE;
        }, null, 64);
    }

    /** Vertical lists stack groups over titles; the split of groups and titles follows the list-view setting. */
    public void applyLayout(boolean animate) {
        // Before onCreateView builds the lists there is nothing to lay out.
        if (lists == null) {
            return;
        }
        // Example: "vert" stacks the lists and hides the group list; "hor" puts them side by side
        // and shows it; any other value puts them side by side without the group list.
        boolean vertical = "vert".equals(Preferences.LIST_VIEW.getString(true));
        lists.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        for (int i = 0; i < lists.getChildCount(); i++) {
            View child = lists.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            // Only the dimension along the orientation is set to 0, so the weights share that
            // axis.
            params.width = vertical ? ViewGroup.LayoutParams.MATCH_PARENT : 0;
            params.height = vertical ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
            child.setLayoutParams(params);
        }
        groupList.setVisibility(Boolean.TRUE.equals(splitGroups.getValue()) ? View.VISIBLE : View.GONE);
        refresh(false);
    }

    /** Fills the lists again from the current node. */
    public void refresh(boolean keepSelection) {
        // Nothing is filled before the view exists or before a node is shown.
        if (listView == null || currentNode == null) {
            return;
        }
        List<PlaylistNode> children = new ArrayList<>();
        for (PlaylistNode child : currentNode.children) {
            if (showHidden || !AppState.playlistManager.isHidden(child)) {
                children.add(VodLibrary.titled(child));
            }
        }
        // Filtering runs before sorting, and both receive this copy rather than
        // currentNode.children.
        searchFilter.apply(currentNode, children);
        MovieSorter sorter = new MovieSorter();
        sorter.sortMode = sortMode.key;
        sorter.sort(currentNode, children);
        List<PlaylistNode> groups = new ArrayList<>();
        List<PlaylistNode> items = new ArrayList<>();
        boolean split = Boolean.TRUE.equals(splitGroups.getValue());
        // Example: with split on, children [Movies (a group), Film A] give groups [Movies] and
        // items [Film A]; with split off, both go to the title list in sorted order.
        for (PlaylistNode child : children) {
            (split && child.isExpandable() ? groups : items).add(child);
        }
        // The selection is read before the adapters are refilled.
        PlaylistNode selected = selectedNodeHolder.get();
        groupAdapter.setNodes(currentNode, groups);
        itemAdapter.setNodes(currentNode, items);
        // Only refresh(true) selects again, and only in the title list.
        if (keepSelection && selected != null) {
            itemAdapter.select(selected, null);
        }
    }

    public void refreshCards(boolean keepSelection) {
        refresh(keepSelection);
    }

    /** Loads the current node again (a group that loads on open reads its playlist again), then fills the lists. */
    public void reload(boolean keepSelection) {
        if (currentNode != null) {
            // The node is reloaded before show, so show sees its new state; show may then start a
            // deferred load when the node has no children.
            new ReloadChannelAction(currentNode).invoke();
            show(currentNode);
        }
    }

    /**
     * The search entry: with local search on, the query filters the shown list (SearchQueryUpdater);
     * otherwise the library's titles and each provider that searches are asked, and the hits open
     * as one search group, or "nothing found" is shown.
     */
    public void search() {
        // The dialog opens with the active filter text.
        new SearchDialog(P(), searchFilter.query, false, true, false, (kotlin.jvm.functions.Function1<Object, Object>) query -> {
            // The setting is read when the query is confirmed.
            if (Preferences.USE_LOCAL_SEARCH.getBoolean(true)) {
                new SearchQueryUpdater(settingsMenu).invoke(query);
            } else {
                searchLibrary((String) query);
            }
            return kotlin.Unit.INSTANCE;
        }, null, 64);
    }

    private void searchLibrary(String query) {
        ChannelDialog busy = new ChannelDialog(getContext());
        // Each search takes a new number from the shared counter and passes it to both search
        // tasks.
        int generation = SearchUtils.requestCounter.incrementAndGet();
        // Only the search terms are trimmed; the group's title and tvgId keep the text as typed.
        List<String> terms = Collections.singletonList(query.trim());
        PlaylistNode from = currentNode;
        PlaylistNode group = new PlaylistNode(from, ChannelType.SearchGroup);
        group.setName(getString(R.string.btn_search) + ": " + query);
        group.tvgId = query;
        AppState.runInBackground(() -> {
            // Both searches run one after the other on the same background thread and add into the
            // same group.
            new GroupFilterTask(generation, terms, node -> group.children.addIfAbsent((PlaylistNode) node)).k();
            new SearchGroupBuilder(generation, query, terms, node -> group.children.addIfAbsent((PlaylistNode) node)).k();
            // With no hits, the handler receives null instead of the group.
            new Handler(Looper.getMainLooper()).post(new SearchResultHandler(busy, group.children.isEmpty() ? null : group, this));
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * target wins; other is listed only when target is null.
     */
    public static void open(BrowseFragment fragment, PlaylistNode target, PlaylistNode other, int mask) {
        fragment.show(target != null ? target : other);
    }

    public static void openNode(BrowseFragment fragment, PlaylistNode target, Object unused, int mask) {
        // Of these static helpers, only openNode sends a search group with an address to searchIn;
        // the others list it directly.
        if (target.type == ChannelType.SearchGroup && target.logoUrl != null) {
            fragment.searchIn(target);
            return;
        }
        fragment.show(target);
    }

    public static void openResult(BrowseFragment fragment, PlaylistNode target, Object unused, int mask) {
        fragment.show(target);
    }

    public static void loadNode(BrowseFragment fragment, PlaylistNode target, Object unused, int mask) {
        fragment.show(target);
    }

    public static void applyNode$default(BrowseFragment fragment, PlaylistNode target, Object unused, int mask) {
        fragment.show(target);
    }

    public static void refresh(BrowseFragment fragment, PlaylistNode target, Object unused, int mask) {
        fragment.show(target);
    }

    public static void reload$default(BrowseFragment fragment, PlaylistNode target, Object unused, int mask) {
        // A null target skips the reload, and show then does nothing.
        if (target != null) {
            new ReloadChannelAction(target).invoke();
        }
        fragment.show(target);
    }
}

/*
 * A fragment shows a title, a grid and a description for the node it opened. open moves the opened
 * slot at once, then lists the node's children on a background thread, leaving out the hidden
 * nodes. It posts a PageLoadRunnable tagged with a request id, so a late page can be told apart
 * from the newest. hiddenNodes is shared between UI calls and those loads. refresh and leaveList
 * act on the panel's opened slot, and their mask bits switch off single boolean arguments.
 */
package app.ui.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.q_2;

import app.common.AppConstants;
import app.epg.AppState;
import app.epg.PlaylistRepository;
import app.palette.ChannelDialog;
import app.playlist2.PlaylistNode;
import channel.ChannelType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import pd.ChannelList;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A grid of the groups under one node, with the group's title above and a description beside it.
 * Loads run off the main thread; only the newest load's page is applied.
 */
public class ChannelsFragment extends Fragment implements ChannelListener {
    /**
     * Each open raises this counter. The id a load captured travels with its page, so a page from
     * an older request can be recognised.
     */
    public final AtomicInteger currentRequestId = new AtomicInteger();
    /**
     * Two shared special nodes with no parent: one is typed Favorite and one RecentlyAdded.
     */
    public final PlaylistNode favoritesNode = new PlaylistNode(null, ChannelType.Favorite);
    public final PlaylistNode historyNode = new PlaylistNode(null, ChannelType.RecentlyAdded);
    // Callers name the two special entries differently; every pair below is the same two nodes.
    public final PlaylistNode backNode = favoritesNode;
    public final PlaylistNode homeNode = historyNode;
    public final PlaylistNode pinnedNode = favoritesNode;
    public final PlaylistNode anchorNode = historyNode;
    public final PlaylistNode selectedItem = favoritesNode;
    public final PlaylistNode pendingItem = historyNode;
    public final PlaylistNode pinned = favoritesNode;
    public final PlaylistNode current = historyNode;
    public final PlaylistNode defaultItem = new PlaylistNode(null, ChannelType.Group);
    /**
     * This is the node opened when the view is created; when it is null, the playlist manager's
     * root is used.
     */
    public PlaylistNode rootNode;
    /**
     * The last focused node. The focus listener in bind sets it; refresh and leaveList clear it
     * when asked.
     */
    public PlaylistNode selectedChannel;
    /**
     * ShowChannelDialogTask scans these items for their category names.
     */
    public List currentItems = new ArrayList();
    public int columnCount = 1;
    public ChannelPanel channelPanel;
    /**
     * A concurrent set, because UI calls change it while background loads in open read it; its
     * nodes are left out of every later page.
     */
    private final Set<PlaylistNode> hiddenNodes = ConcurrentHashMap.newKeySet();
    public Ui ui;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // The panel must exist before open, which returns early while channelPanel is null.
        channelPanel = new ChannelPanel(this, root);
        ui = new Ui(channelPanel.list);
        open(rootNode != null ? rootNode : AppState.playlistManager.root);
        return root;
    }

    public q_2 getHostActivity() {
        return P();
    }

    /** Shows the children of node; a load that finishes after a newer one started is dropped. */
    public void open(PlaylistNode node) {
        // Before onCreateView has built the panel, the call does nothing.
        if (node == null || channelPanel == null) {
            return;
        }
        // The slot is set before the page arrives, so refresh and leaveList act on the node asked
        // for last.
        channelPanel.opened.node = node;
        // Example: open(A) takes id 1, then open(B) takes id 2; if A's load posts last, its page
        // still carries id 1, not the newest id.
        int requestId = currentRequestId.incrementAndGet();
        AppConstants.runInBackground(() -> {
            ArrayList items = new ArrayList();
            for (PlaylistNode child : PlaylistRepository.childrenOf(AppState.playlistManager, node, false, null, null, 24)) {
                if (!hiddenNodes.contains(child)) {
                    items.add(child);
                }
            }
            // An empty result is posted as null rather than as an empty list.
            AppConstants.mainHandler.getValue().post(new PageLoadRunnable(requestId, this, node, items.isEmpty() ? null : items));
            return Unit.INSTANCE;
        });
    }

    public void setHidden(PlaylistNode node, boolean hidden) {
        setHiddenQuietly(node, hidden);
        // Reloads the opened node so the change shows; the other flags stay false.
        refresh(this, false, false, true, false, 0);
    }

    /** Flips the node between shown and hidden; deep also flips its children to the same state. */
    public void toggleNode(PlaylistNode node, boolean deep) {
        // The node's own state decides for its children too. If the node is shown, it and its
        // direct children are hidden, even children that were already hidden. Only one level is
        // touched, and nothing is redrawn.
        boolean hide = !hiddenNodes.contains(node);
        setHiddenQuietly(node, hide);
        if (deep) {
            for (PlaylistNode child : node.children) {
                setHiddenQuietly(child, hide);
            }
        }
    }

    /**
     * Only the set changes; the shown page keeps its items until the next load.
     */
    private void setHiddenQuietly(PlaylistNode node, boolean hidden) {
        if (hidden) {
            hiddenNodes.add(node);
        } else {
            hiddenNodes.remove(node);
        }
    }

    // mask bits mark the arguments left at their default (false)
    public static void refresh(ChannelsFragment f, boolean focusList, boolean toTop, boolean reload, boolean clearSelection, int mask) {
        // Does nothing before the view is built.
        ChannelPanel panel = f.channelPanel;
        if (panel == null) {
            return;
        }
        // Bit 8 masks clearSelection, 4 reload, 2 toTop and 1 focusList. For example, mask 4 with
        // reload true only redraws the present list.
        if ((mask & 8) == 0 && clearSelection) {
            f.selectedChannel = null;
        }
        // A reload starts a new background load of the opened node; otherwise the adapter just
        // redraws the items it holds.
        if ((mask & 4) == 0 && reload) {
            f.open(panel.opened.node);
        } else {
            panel.list.notifyDataSetChanged();
        }
        if ((mask & 2) == 0 && toTop) {
            panel.listView.scrollTo(0, 0);
        }
        if ((mask & 1) == 0 && focusList) {
            panel.listView.requestFocus();
        }
    }

    /** Leaves the shown group: up to its parent when asked and there is one, else back to the host screen. */
    public static void leaveList(ChannelsFragment f, boolean clearSelection, boolean up, boolean stay, boolean reload, int mask) {
        ChannelPanel panel = f.channelPanel;
        if (panel == null) {
            return;
        }
        // Bits here: 1 clearSelection, 2 up, 4 stay, 8 reload. A set bit treats that argument as
        // false, so bit 4 forces the back step.
        if ((mask & 1) == 0 && clearSelection) {
            f.selectedChannel = null;
        }
        PlaylistNode parent = panel.opened.node == null ? null : panel.opened.node.parent;
        // The steps are tried in order: go up, else reload, else go back. So with up true on a
        // node without a parent, a requested reload runs instead.
        if ((mask & 2) == 0 && up && parent != null) {
            f.open(parent);
        } else if ((mask & 8) == 0 && reload) {
            f.open(panel.opened.node);
        } else if (((mask & 4) != 0 || !stay) && f.getActivity() != null) {
            f.P().onBackPressed();
        }
    }

    /** The views of the fragment that other screens read. */
    public static final class Ui {
        private final ChannelList list;

        public Ui(ChannelList list) {
            this.list = list;
        }

        public ChannelList getList() {
            return list;
        }
    }

    /** Title, grid and description of the shown group, with the focused and the opened node. */
    public static final class ChannelPanel implements ChannelList.Binder {
        public final ChannelsFragment fragment;
        public final TextView titleView;
        public final androidx.leanback.widget.d_2 listView;
        public final ShowDescriptionView descriptionView;
        /**
         * One adapter serves the grid and every getter below, and it binds rows back through this
         * panel.
         */
        public final ChannelList list = new ChannelList(this);
        /**
         * focused follows the row that has focus; opened is the node whose children were asked for
         * last.
         */
        public final Slot focused = new Slot();
        public final Slot opened = new Slot();

        public ChannelPanel(ChannelsFragment fragment, LinearLayout root) {
            this.fragment = fragment;
            titleView = new TextView(root.getContext());
            listView = new androidx.leanback.widget.d_2(root.getContext(), null);
            descriptionView = new ShowDescriptionView(root.getContext(), null);
            LinearLayout row = new LinearLayout(root.getContext());
            // Width 0 with weight 1 each splits the row's width equally between grid and
            // description.
            row.addView(listView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            row.addView(descriptionView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            root.addView(titleView);
            // The row takes all the height left under the title.
            root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            listView.setAdapter(list);
        }

        /** Opens node in the panel's fragment. */
        public static void open(ChannelPanel panel, PlaylistNode node) {
            panel.fragment.open(node);
        }

        public ChannelList getModel() {
            return list;
        }

        public ChannelList getAdapter() {
            return list;
        }

        public ChannelList getList() {
            return list;
        }

        public Slot getState() {
            return opened;
        }

        /**
         * getContainer gives the focused slot, while getState and getParentContainer both give the
         * opened one.
         */
        public Slot getContainer() {
            return focused;
        }

        public Slot getParentContainer() {
            return opened;
        }

        @Override
        public View create(ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            // Focusable, so key navigation can land on the row and fire the focus listener set in
            // bind.
            view.setFocusable(true);
            return view;
        }

        @Override
        public void bind(View view, Object item, int position) {
            PlaylistNode node = (PlaylistNode) item;
            ((TextView) view).setText(node.label);
            // Each bind replaces the listeners, so they point at the node this view now shows.
            view.setOnClickListener(new ClickListener(node, 0, fragment));
            view.setOnLongClickListener(new ItemLongClickListener2(node, fragment, this));
            view.setOnKeyListener(new TvKeyListener(this, 0, fragment));
            view.setOnFocusChangeListener((v, hasFocus) -> {
                // Only gaining focus counts; losing it leaves selectedChannel and the focused slot
                // unchanged.
                if (hasFocus) {
                    focused.node = node;
                    fragment.selectedChannel = node;
                    new ShowDescriptionAction2(this, node).invoke();
                }
            });
        }

        /** One node slot of the panel; its count is the number of items in the grid. */
        public final class Slot {
            public PlaylistNode node;

            public PlaylistNode getNode() {
                return node;
            }

            public PlaylistNode getValue() {
                return node;
            }

            /**
             * Both slots report the same count, since both read the shared adapter.
             */
            public int getCount() {
                return list.count();
            }
        }

        /** After a long-press switch, shows the group the item sat in again. */
        public static final class LongPressSwitchCallback extends Lambda<Unit> implements Function0<Unit> {
            public final PlaylistNode parent;
            public final ChannelsFragment fragment;

            public LongPressSwitchCallback(PlaylistNode parent, ChannelsFragment fragment) {
                super(0);
                this.parent = parent;
                this.fragment = fragment;
            }

            @Override
            public Unit invoke() {
                fragment.open(parent);
                return Unit.INSTANCE;
            }
        }

        /** After a switch from the menu key, shows the group again and puts focus back on the grid. */
        public static final class MenuSwitchCallback extends Lambda<Unit> implements Function0<Unit> {
            public final PlaylistNode parent;
            public final ChannelsFragment fragment;

            public MenuSwitchCallback(PlaylistNode parent, ChannelsFragment fragment) {
                super(0);
                this.parent = parent;
                this.fragment = fragment;
            }

            @Override
            public Unit invoke() {
                fragment.open(parent);
                // The panel exists only after the view is created, so focus is requested only
                // then.
                if (fragment.channelPanel != null) {
                    fragment.channelPanel.listView.requestFocus();
                }
                return Unit.INSTANCE;
            }
        }

        /** Collects the categories of the shown items behind the given wait dialog, then shows the category menu. */
        public static final class ShowChannelDialogTask extends Lambda<Unit> implements Function0<Unit> {
            public final ChannelsFragment fragment;
            public final ChannelDialog dialog;
            public final ChannelPanel panel;

            public ShowChannelDialogTask(ChannelsFragment fragment, ChannelDialog dialog, ChannelPanel panel) {
                super(0);
                this.fragment = fragment;
                this.dialog = dialog;
                this.panel = panel;
            }

            @Override
            public Unit invoke() {
                // A linked set keeps categories in first-seen order and drops repeats; null and
                // empty group names are skipped.
                java.util.LinkedHashSet names = new java.util.LinkedHashSet();
                for (Object item : fragment.currentItems) {
                    String group = item instanceof PlaylistNode ? ((PlaylistNode) item).info.group : null;
                    if (group != null && !group.isEmpty()) {
                        names.add(group);
                    }
                }
                // prepare is called on the current thread before the result is posted to the main
                // handler.
                dialog.prepare();
                AppConstants.mainHandler.getValue().post(new LetterIndexTask(fragment, names, panel));
                return Unit.INSTANCE;
            }
        }
    }
}

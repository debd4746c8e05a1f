package app.epg;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import app.playlist2.PlaylistNode;
import channel.ChannelType;
import kotlin.jvm.functions.Function1;
import storage.Bus;
import storage.Collector;
import storage.Entry;

/**
 * The media-library tree as the screens see it: the root and the node shown, the provider filter,
 * hidden (deleted) nodes, saved node states, and the message queues of the open screens.
 */
public class PlaylistRepository {
    public static final String HIDDEN_STORE = "vdhd";

    public final PlaylistNode root = VodLibrary.root();
    public volatile PlaylistNode current = root;
    private volatile Function1 filter;
    private final List<Object> states = new CopyOnWriteArrayList<>();
    private final List<MessageQueue> queues = new CopyOnWriteArrayList<>();
    private int version;

    /** Messages for one open screen; version grows with every change of the tree. */
    public static class MessageQueue {
        public final Queue<String> messages = new ConcurrentLinkedQueue<>();
        public volatile int version;
    }

    public static final class Snapshot extends MessageQueue {
    }

    /** A queue that starts at the current version; live queues get the later messages too. */
    public final synchronized Snapshot getSnapshot(boolean live) {
        Snapshot snapshot = new Snapshot();
        snapshot.version = version;
        if (live) {
            queues.add(snapshot);
        }
        return snapshot;
    }

    /** Tells the open screens that the tree changed, with an optional message to show. */
    public final synchronized void notifyChanged(String message) {
        version++;
        for (MessageQueue queue : queues) {
            if (message != null) {
                queue.messages.offer(message);
            }
            queue.version = version;
        }
    }

    public final void setFilter(Function1 predicate) {
        filter = predicate;
        notifyChanged(null);
    }

    public final void applyFilter(Function1 predicate) {
        setFilter(predicate);
    }

    private boolean accepts(Function1 predicate, PlaylistNode node) {
        return predicate == null || Boolean.TRUE.equals(predicate.invoke(node));
    }

    /** The top-level nodes; copy gives a list that later changes do not touch. */
    public final List<PlaylistNode> getAllNodes(boolean copy) {
        return copy ? new ArrayList<>(root.children) : root.children;
    }

    /** The top-level nodes that pass the filter and are not hidden. */
    public final List<PlaylistNode> getVisibleNodes(boolean copy) {
        ArrayList<PlaylistNode> nodes = new ArrayList<>();
        for (PlaylistNode node : root.children) {
            if (accepts(filter, node) && !isHidden(node)) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    /** The children of node, without hidden ones unless asked; mask bits 8 and 16 drop filter and order. */
    public static List<PlaylistNode> childrenOf(PlaylistRepository repo, PlaylistNode node, boolean includeHidden, Function1 predicate, Comparator<PlaylistNode> order, int mask) {
        Function1 test = (mask & 8) != 0 ? null : predicate;
        ArrayList<PlaylistNode> nodes = new ArrayList<>();
        for (PlaylistNode child : node.children) {
            if ((includeHidden || !repo.isHidden(child)) && repo.accepts(test, child)) {
                nodes.add(child);
            }
        }
        if ((mask & 16) == 0 && order != null) {
            Collections.sort(nodes, order);
        }
        return nodes;
    }

    private List<Entry> hidden() {
        List<Entry> entries = new ArrayList<>();
        Bus.read(HIDDEN_STORE, new Collector(entries));
        return entries;
    }

    public final boolean isHidden(PlaylistNode node) {
        String key = node.info.getKey();
        for (Entry entry : hidden()) {
            if (entry.key.equals(key)) {
                return true;
            }
        }
        return false;
    }

    /** Takes the node out of its parent and keeps it hidden after reloads. */
    public final synchronized void delete(PlaylistNode node) {
        if (!isHidden(node)) {
            List<Entry> entries = hidden();
            entries.add(new Entry(node.info.getKey(), new ArrayList<>(), node.info.label, node.count));
            Bus.write(HIDDEN_STORE, entries);
        }
        if (node.parent != null) {
            node.parent.children.remove(node);
        }
        if (current == node) {
            current = node.parent != null ? node.parent : root;
        }
        notifyChanged(null);
    }

    public final void deleteNode(PlaylistNode node) {
        delete(node);
    }

    public final void removeFavorite(PlaylistNode node) {
        AppState.favorites.removeFavorite(node);
        notifyChanged(null);
    }

    /** Drops the loaded children of a group that loads on demand (from its playlist address), so the next open loads it again. */
    public final void reload(PlaylistNode node, boolean clear) {
        if (clear || node.type == ChannelType.DeferredGroup && node.logoUrl != null) {
            node.children.clear();
        }
        current = node;
        notifyChanged(null);
    }

    public final void reload(PlaylistNode node) {
        reload(node, false);
    }

    /** Saved node states are kept only while the check holds; the check runs in the background. */
    public final void schedule(final Function1 keep) {
        AppState.runInBackground(() -> {
            ArrayList<Object> dropped = new ArrayList<>();
            for (Object state : states) {
                if (!Boolean.TRUE.equals(keep.invoke(state))) {
                    dropped.add(state);
                }
            }
            states.removeAll(dropped);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Opens the node: groups become the shown node, titles go to the player. */
    public static void show(PlaylistRepository repo, Activity activity, PlaylistNode node, boolean fromStart, boolean autoNext, int mask) {
        if (node.type.isTerminal) {
            VodLibrary.open(AppState.vod, activity, node, fromStart, autoNext, mask);
        } else {
            repo.current = node;
            repo.notifyChanged(null);
        }
    }

    public static void showNodeDialog$default(PlaylistRepository repo, Activity activity, PlaylistNode node, boolean fromStart, boolean autoNext, int mask) {
        show(repo, activity, node, fromStart, autoNext, mask);
    }
}

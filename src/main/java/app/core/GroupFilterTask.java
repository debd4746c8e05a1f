/*
 * Searches the playlist tree, starting from the root's non-excluded children and passing each node
 * that matches a query to the filter. A child is queued only if it clears the exclusion, hidden,
 * category, visible, time and adult checks. Whether the filter is called decides whether a node's
 * children are explored.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.common.AppConstants;
import app.epg.AccessCache;
import app.epg.AppState;
import app.epg.SettingsManager;
import app.palette.ItemPredicate;
import app.playlist2.PlaylistNode;
import app.settings.Preferences;

public final class GroupFilterTask extends qa.h_2 implements pa.a_2 {
	public final List<String> queries;
	public final int generation;
	public final pa.l_2<Object, Boolean> filter;

	public GroupFilterTask(int generation, List<String> list, ItemPredicate itemPredicate) {
		super(0);
		this.queries = list;
		this.generation = generation;
		this.filter = itemPredicate;
	}

	@Override
	public final Object k() {
		AtomicInteger atomicInteger = SearchUtils.generation;
		AppState.appCore.getClass();
		// An empty array means no category restriction, because the child check below passes
		// whenever its length is 0.
		int[] visibleCategoryIds = SettingsManager.getVisibleCategoryIds();
		LinkedList linkedList = new LinkedList();
		Iterable<PlaylistNode> iterable = AppState.playlists.root.children;
		ArrayList arrayList = new ArrayList();
		for (Object obj : iterable) {
			if (!((PlaylistNode) obj).type.excluded) {
				arrayList.add(obj);
			}
		}
		Iterator it = arrayList.iterator();
		while (it.hasNext()) {
			linkedList.offer((PlaylistNode) it.next());
		}
		Preferences.INSTANCE.getClass();
		// showAdult stays false unless preferences are loaded and the parental lock is off.
		// Unloaded preferences therefore hide adult children.
		boolean showAdult = false;
		if (Preferences.Store.isLoaded()) {
			// the setting is read once and then kept in AccessCache
			Boolean cached = AccessCache.parentalLock;
			boolean parentalLock;
			if (cached != null) {
				parentalLock = cached.booleanValue();
			} else {
				parentalLock = Preferences.parentalLock.get(true);
				AccessCache.parentalLock = Boolean.valueOf(parentalLock);
			}
			if (!parentalLock) {
				showAdult = true;
			}
		}
		// breadth-first walk; stops once a newer search started or the filter returns false for a match
		while (true) {
			Object poll = linkedList.poll();
			if (poll == null) {
				return kotlin.Unit.INSTANCE;
			}
			PlaylistNode node = (PlaylistNode) poll;
			boolean matches = true;
			// A node fetched after requestCounter has moved past this task's generation ends the
			// walk at once.
			if (this.generation == SearchUtils.requestCounter.get()) {
				String str = node.info.name;
				List<String> list = this.queries;
				if (!SearchUtils.containsAnyTerm(str, list) && !SearchUtils.matchesEntry(list, node.info)) {
					matches = false;
				}
				// Because of the short-circuit, the filter runs only for matching nodes. A
				// non-matching node always has its children explored.
				if (!matches || this.filter.b(node).booleanValue()) {
					Iterable<PlaylistNode> iterable2 = node.children;
					ArrayList arrayList2 = new ArrayList();
					for (Object obj2 : iterable2) {
						PlaylistNode playlistNode = (PlaylistNode) obj2;
						if (!playlistNode.type.excluded && !AppState.playlists.isHidden(playlistNode)) {
							// A child with count 0 passes the category check without consulting
							// visibleCategoryIds.
							int count = playlistNode.count;
							if ((count == 0 || visibleCategoryIds.length == 0 || ga.e.m(visibleCategoryIds, count)) && !playlistNode.visible) {
								fa.d_2 logger = AppConstants.logger;
								// sortKey must be at least the current time plus
								// AppConstants.lookaheadMillis. When showAdult is true the adult
								// field is not examined at all.
								if (playlistNode.sortKey >= System.currentTimeMillis() + AppConstants.lookaheadMillis && (showAdult || !androidx.lifecycle.c0_2.b(playlistNode.adult, Boolean.TRUE))) {
									arrayList2.add(obj2);
								}
							}
						}
					}
					Iterator it2 = arrayList2.iterator();
					while (it2.hasNext()) {
						linkedList.offer((PlaylistNode) it2.next());
					}
					continue;
				}
			}
			// Reached when the generation changed or the filter returned false for a matching
			// node.
			return kotlin.Unit.INSTANCE;
		}
	}
}

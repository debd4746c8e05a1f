/*
 * Runs a query through each account whose engine offers a search. For an account with a root node
 * and a non-empty result list, any existing search group under that node is replaced by a new one
 * holding the kept results. Every kept result is then passed to the callback. Work stops when
 * SearchUtils.requestCounter no longer equals generation, so a superseded search makes no further
 * changes.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.epg.AppState;
import app.palette.ItemPredicate;
import app.playlist2.PlaylistNode;
import app.playlists.PlaylistStore;
import app.settings.Preferences;

import channel.ChannelType;

import studio.daldefen.ottnavigator.OttApp;

public final class SearchGroupBuilder extends qa.h_2 implements pa.a_2 {
	public final List<String> queries;
	public final int generation;
	public final String query;
	public final pa.l_2<Object, Boolean> callback;

	public SearchGroupBuilder(int generation, String str, List<String> list, ItemPredicate itemPredicate) {
		super(0);
		this.queries = list;
		this.generation = generation;
		this.query = str;
		this.callback = itemPredicate;
	}

	@Override
	public final Object k() {
		PlaylistNode playlistNode;
		PlaylistNode playlistNode2;
		// The search limit is read once and used both as the search argument and when trimming the
		// results.
		int intSetting = Preferences.getIntSetting(Preferences.searchLimitKey);
		PlaylistStore playlistStore = PlaylistStore.INSTANCE;
		Iterable accounts = PlaylistStore.getAccounts(true);
		ArrayList arrayList = new ArrayList();
		Iterator it = accounts.iterator();
		while (it.hasNext()) {
			Object next = it.next();
			if (((PlaylistStore.Account) next).getEngine().getSearch() != null) {
				arrayList.add(next);
			}
		}
		Iterator it2 = arrayList.iterator();
		while (it2.hasNext()) {
			PlaylistStore.Account account = (PlaylistStore.Account) it2.next();
			pa.p_2 search = account.getEngine().getSearch();
			if (search != null) {
				List results = (List) search.g(ga.l_2.c0(this.queries), Integer.valueOf(intSetting));
				// A null result list skips this account and goes on to the next one.
				if (results == null) {
					continue;
				} else {
					List takeFirst = ga.l_2.p0(results, intSetting);
					// The check runs after the search returns, so a stale search never touches the
					// tree. The break abandons all remaining accounts.
					if (this.generation != SearchUtils.requestCounter.get()) {
						break;
					}
					Iterator<PlaylistNode> it3 = AppState.playlists.root.children.iterator();
					while (true) {
						if (!it3.hasNext()) {
							playlistNode = null;
							break;
						} else {
							playlistNode = it3.next();
							// The account's node is the root child whose count equals accountId.
							// If no such child exists, no group is built, but the results still
							// reach the callback.
							if (playlistNode.count == account.accountId) {
								break;
							}
						}
					}
					PlaylistNode parent2 = playlistNode;
					if (parent2 != null && !takeFirst.isEmpty()) {
						Iterable<PlaylistNode> iterable = parent2.children;
						Iterator<PlaylistNode> it4 = iterable.iterator();
						while (true) {
							if (!it4.hasNext()) {
								playlistNode2 = null;
								break;
							}
							playlistNode2 = it4.next();
							if (playlistNode2.type == ChannelType.SearchGroup) {
								break;
							}
						}
						PlaylistNode oldSearchGroup = playlistNode2;
						// Only the first SearchGroup child found is removed before the new group
						// is added. The cast requires children to be a CopyOnWriteArrayList.
						if (oldSearchGroup != null) {
							((CopyOnWriteArrayList) iterable).remove(oldSearchGroup);
						}
						PlaylistNode playlistNode3 = new PlaylistNode(parent2, ChannelType.SearchGroup);
						OttApp app = OttApp.INSTANCE;
						String string = OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.btn_search);
						// The group's name is the search label, ": " and the query. The query is
						// also kept in tvgId, and count holds the account id.
						playlistNode3.setName(string + ": " + this.query);
						playlistNode3.count = account.accountId;
						playlistNode3.tvgId = this.query;
						playlistNode3.children.addAll(takeFirst);
						((CopyOnWriteArrayList) iterable).add(playlistNode3);
						Iterator it5 = takeFirst.iterator();
						while (it5.hasNext()) {
							PlaylistNode node = (PlaylistNode) it5.next();
							// Each result is given the account id and the new group as its parent
							// after it has been added to the group.
							node.count = account.accountId;
							node.parent = playlistNode3;
						}
					}
					// The callback receives every kept result, even when no account node or group
					// was created.
					Iterator it6 = takeFirst.iterator();
					while (it6.hasNext()) {
						this.callback.b((PlaylistNode) it6.next());
					}
				}
			}
		}
		return kotlin.Unit.INSTANCE;
	}
}

/*
 * Decides whether a playlist account is allowed. The account's url is hashed and the hash is
 * looked up in the list kept for the account's type. The result is false for a null url, for a
 * type with no entry, or for a hash that is not in the list.
 */
package app.background;

import java.util.List;
import java.util.Map;

import app.playlists.PlaylistStore;
import functions.Function1;
import hashing.Hashing;
import helpers.ItemHelper;
import lambdas.Lambda;
import lists.Empty;

public final class ChannelFilter extends Lambda implements Function1 {
    public final Map<String, List<Integer>> allowedChannels;

    @Override
    public final Object invoke(Object item) {

        PlaylistStore.Account account = (PlaylistStore.Account) item;
        ItemHelper.decode(-3636721590009L);

        String str = account.url;

        boolean allowed;
        if (str != null) {
            List<Integer> list = this.allowedChannels.get(account.type);

            // A type missing from the map falls back to an empty list, so the lookup yields false
            // instead of throwing.
            if ((list == null ? Empty.INSTANCE : list).contains(Hashing.hash(str, ItemHelper.decode(-3645311524601L)))) {
                allowed = true;
            } else {
                ItemHelper.decode(-3692556164857L);
                allowed = false;
            }
        } else {
            allowed = false;
        }
        return allowed;
    }

    public ChannelFilter(Map<String, ? extends List<Integer>> map) {
        super(1);
        // The map is stored by reference, so later changes made through it affect later checks.
        this.allowedChannels = (Map<String, List<Integer>>) (Map) map;
    }
}

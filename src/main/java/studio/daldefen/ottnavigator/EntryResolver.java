/*
 * Looks up the stored accounts and turns the first one of the requested type into a
 * ProviderEditor.ProviderConfig with its URL, login, password, token, server and extra attributes.
 * The type and the fallback flag are fixed in the constructor, while
 * PlaylistStore.getAccounts(true) is read again on every call to b.
 */
package studio.daldefen.ottnavigator;

import androidx.lifecycle.c0_2;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import app.playlists.PlaylistStore;
import app.util.BoundedCache;

public final class EntryResolver extends qa.h_2 implements pa.l_2 {
    public final boolean $fallback;
    public final String $type;

    // Builds the provider config from the first stored account of the requested type
    @Override
    public final Object b(Object obj) {
        PlaylistStore.Account account = (PlaylistStore.Account) obj;
        PlaylistStore playlistStore = PlaylistStore.INSTANCE;
        Iterator it = PlaylistStore.getAccounts(true).iterator();
        String str;
        // The loop leaves obj as the first account whose type c0_2.b accepts against $type, or
        // null when the list runs out, so each later field read is guarded by a null check.
        while (true) {
            str = null;
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (c0_2.b(((PlaylistStore.Account) obj).type, this.$type)) {
                break;
            }
        }
        PlaylistStore.Account account2 = (PlaylistStore.Account) obj;
        String str2 = account2 != null ? account2.url : null;
        String str3 = account2 != null ? account2.login : null;
        String str4 = account2 != null ? account2.pass : null;
        String token;
        // A stored non-null token wins; with no account or no token, the token comes from c0_2.k()
        // only when $fallback is set, otherwise it stays null.
        if (account2 == null || (token = account2.token) == null) {
            token = this.$fallback ? c0_2.k() : null;
        }
        if (account2 != null) {
            str = account2.server;
        }
        BoundedCache<String, String> attrs;
        Map attributes;
        if (account2 == null || (attrs = account2.attrs) == null) {
            attributes = ga.o_2.i;
        } else {
            Iterable entries = attrs.entries();
            // The map starts with at least 16 slots: a computed capacity of 5 becomes 16, while 40
            // stays 40.
            int capacity = c0_2.u(ga.g_2.Q(entries));
            attributes = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (BoundedCache.Entry entry : (Iterable<BoundedCache.Entry>) entries) {
                attributes.put(entry.key, entry.value);
            }
        }
        // The attributes are copied into a fresh HashMap, so the config does not share the map
        // built here or ga.o_2.i.
        return new ProviderEditor.ProviderConfig(str2, str3, str4, token, str, new HashMap(attributes));
    }

    public EntryResolver(String str, boolean z) {
        super(1);
        boolean z2 = z;
        this.$type = str;
        this.$fallback = z2;
    }
}

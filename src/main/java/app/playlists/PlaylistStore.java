/*
 * Holds the app's account list in memory, loads it from and saves it to SharedPreferences, and
 * maps each account's type to a MediaEntry provider whose factory builds the account's EpgProgram
 * engine. load decrypts and parses the stored JSON, drops accounts whose type has no provider,
 * attaches provider and engine, and installs the result through setAccounts. update, remove and
 * Account.save build a new list and hand it to setAccounts, which sorts it, replaces accounts,
 * derives visibleAccounts from the enabled entries and, when given preferences, writes the list
 * back through toJson and saveEncrypted. Lookups such as findAccountById and getPlayerForItem read
 * the two static lists without locking.
 */
package app.playlists;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonWriter;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.Settings;
import app.core.UriConstants;
import app.data.AccountRemoved;
import app.data.Cache;
import app.epg.AppState;
import channel.Channel;
import app.keys.Keys;
import app.playlist2.PlaylistNode;
import app.util.AppConstants;
import app.util.BoundedCache;
import app.util.Crypto;
import app.util.JsonHelper;
import app.util.KeyA;
import app.util.KeyB;
import bg.varnalan.tv.R;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import studio.daldefen.ottnavigator.OttApp;
import unnamed.Normalizer;

public final class PlaylistStore {
    public static final PlaylistStore INSTANCE = new PlaylistStore();
    public static final PlaylistStore instance = INSTANCE;
    /**
     * accounts holds every stored account in AccountOrder order, and visibleAccounts holds only
     * the enabled ones. Both start as the same empty list. The code here replaces them whole and
     * never edits a list once it is installed.
     */
    public static volatile List<Account> accounts;
    public static List<Account> visibleAccounts = PlaylistStore.accounts = (List) EmptyList.INSTANCE;
    /**
     * Provider table keyed by MediaEntry.key. DefaultProviders builds it, and findProvider and
     * load read it through getValue.
     */
    public static final fa.d_2 defaultProviders;

    static {
        DefaultProviders initializer = DefaultProviders.INSTANCE;
        defaultProviders = new fa.d_2<>(initializer);
    }

    /**
     * The channel's number is used as an account id and looked up among visible accounts only. A
     * null item, an unknown id or a disabled account all yield null.
     */
    public static EpgProgram getPlayerForItem(Channel item) {
        if (item != null) {
            Account account = findAccountById(item.number, true);
            if (account != null) {
                return account.getEngine();
            }
        }
        return null;
    }

    /**
     * Same lookup as getPlayerForItem, with the node's count used as the account id.
     */
    public static EpgProgram getPlayerForNode(PlaylistNode node) {
        if (node != null) {
            Account account = findAccountById(node.count, true);
            if (account != null) {
                return account.getEngine();
            }
        }
        return null;
    }

    public static final class DefaultProviders extends Lambda implements Function0 {
        public static final DefaultProviders INSTANCE = new DefaultProviders();

        public DefaultProviders() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Entry 1 is null unless Settings.enabled is set; the other eight entries are built
            // unconditionally.
            MediaEntry[] mediaEntryArr = new MediaEntry[9];
            mediaEntryArr[0] = new MediaEntry("_playlist", null, R.string.provider_generic, 0, PlaylistType.INSTANCE, 1, null, null, null, null, null, null, 65482);
            mediaEntryArr[1] = Settings.enabled ? new MediaEntry(Keys.get(82), null, R.string.provider_generic, 0, PortalType.INSTANCE, 16, null, null, null, null, null, null, 65482) : null;
            mediaEntryArr[2] = new MediaEntry("_ottporg", null, R.string.provider_generic, 0, OttType.INSTANCE, 5, null, null, null, null, null, null, 65482);
            // Entries 3 and 6 share the same option arrays and server default, and differ only in
            // key, display name and type object.
            mediaEntryArr[3] = new MediaEntry("_xc", (String) UriConstants.lazyC.getValue(), 0, 0, XcType.INSTANCE, 11, new String[]{"v2", "v1"}, new String[]{"2", "1"}, null, Collections.singletonMap("server", UriConstants.lazyF.getValue()), null, null, 63244);
            mediaEntryArr[4] = new MediaEntry("_stalker", (String) UriConstants.lazyT.getValue(), 0, 0, StalkerType.INSTANCE, 35, null, null, null, null, null, null, 65484);
            mediaEntryArr[5] = new MediaEntry("_stalkermac", (String) UriConstants.lazyE.getValue(), 0, 0, StalkerMacType.INSTANCE, 33, null, null, null, null, null, null, 65484);
            mediaEntryArr[6] = new MediaEntry("_xc1", ((String) UriConstants.lazyC.getValue()) + " v1", 0, 0, XcV1Type.INSTANCE, 11, new String[]{"v2", "v1"}, new String[]{"2", "1"}, null, Collections.singletonMap("server", UriConstants.lazyF.getValue()), null, null, 63244);
            mediaEntryArr[7] = new MediaEntry("vportal", "vportal", 0, 32768, VportalType.INSTANCE, 1, null, null, null, null, null, null, 65476);
            mediaEntryArr[8] = new MediaEntry("_ms", (String) UriConstants.lazyD.getValue(), 0, 0, MsType.INSTANCE, 3, null, null, null, null, null, null, 65484);
            ArrayList list = ga.e.o(mediaEntryArr);
            int capacity = androidx.lifecycle.c0_2.u(ga.g_2.Q(list));
            // The map's initial capacity never drops below 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map byKey = new LinkedHashMap<>(initialCapacity);
            // LinkedHashMap keeps the table in array order, and a later entry with a repeated key
            // would replace the earlier one.
            for (Object entry : list) {
                byKey.put(((MediaEntry) entry).key, entry);
            }
            return byKey;
        }
    }

    /**
     * One stored account, whose identity is accountId alone. equals and hashCode compare only the
     * id, so update and remove treat any Account with the same id as the same entry. provider and
     * engine are not written by toJson; load and update rebuild them from type.
     */
    public static final class Account implements app.epg.AccountStore.Account {
        public int accountId;

        /** Stores this account in the account list and saves the list. */
        @Override
        public void save() {
            INSTANCE.update(this, true);
        }

        public long added;
        public boolean enabled;
        public transient EpgProgram engine;
        public boolean hidden;
        public final BoundedCache<String, String> attrs = new BoundedCache<>(0, 3);
        /**
         * settings, cache and prefs are the very same object as attrs. A write through any of the
         * four is seen through all of them and is saved with attrs.
         */
        public final transient BoundedCache<String, String> settings = attrs, cache = attrs, prefs = attrs;
        public String login;
        public String name;
        public String pass;
        public transient MediaEntry provider;
        public String server;
        public String token;
        public String type;
        public String url;

        public Account() {
            // A new account's added time is the current time plus AppConstants.timeOffset.
            // parseAccounts overwrites it with the stored value.
            this.added = System.currentTimeMillis() + AppConstants.timeOffset;
            this.type = "";
            this.name = "?";
        }

        public Account(String type2, String name2, MediaEntry provider2) {
            this();
            // The id is the offset current time in whole seconds minus 1562871850, the same base
            // used for "added". For example, 1562871950 seconds gives id 100.
            this.accountId = Math.abs(((int) ((System.currentTimeMillis() + AppConstants.timeOffset) / 1000)) - 1562871850);
            this.type = type2;
            this.name = name2;
            this.url = null;
            this.login = null;
            this.pass = null;
            this.token = null;
            this.server = null;
            // A null provider leaves the field unset; load, update and attachProvider assign it
            // later from type.
            if (provider2 != null) {
                this.provider = provider2;
            }
        }

        public final MediaEntry provider() {
            return getProvider();
        }

        public final MediaEntry getProvider() {
            MediaEntry mediaEntry = this.provider;
            if (mediaEntry != null) {
                return mediaEntry;
            }
            return null;
        }

        public final boolean isFile() {
            return androidx.lifecycle.c0_2.b(this.type, "_file");
        }

        public final boolean isLive() {
            // True when the "womlv" attribute is "1"; otherwise the provider's isLiveCapable
            // decides, so this relies on provider having been set.
            return androidx.lifecycle.c0_2.b(this.attrs.get("womlv"), "1") || getProvider().isLiveCapable();
        }

        public final EpgProgram getEngine() {
            EpgProgram epgProgram = this.engine;
            if (epgProgram != null) {
                return epgProgram;
            }
            return null;
        }

        public final AccountSettings getSettings() { return new AccountSettings(this); }

        public final boolean isHideable() {
            // A stored account with the "noed" attribute is locked.
            if (androidx.lifecycle.c0_2.b(this.attrs.get("noed"), "1")) {
                // This checks the full list rather than only the visible one, so a disabled stored
                // account with the flag is also locked.
                if (PlaylistStore.getAccounts(false).contains(this)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only an object of exactly this class can match; subclasses and other types compare
            // unequal.
            if (!androidx.lifecycle.c0_2.b(Account.class, other != null ? other.getClass() : null)) {
                return false;
            }
            return this.accountId == ((Account) other).accountId;
        }

        @Override
        public final int hashCode() {
            return this.accountId;
        }

        @Override
        public final String toString() {
            // Example: name "TV", type "_xc" and id 100 print as TV {_xc;100}.
            return this.name + " {" + this.type + ';' + this.accountId + '}';
        }
    }

    /**
     * The type is normalized, then looked up in the default table and, if absent there, in
     * ExtraProviders. A null type, or a miss in both tables, gives null. Unlike load, this lookup
     * never consults LegacyProviders.
     */
    public static MediaEntry findProvider(PlaylistStore store, String type) {
        ExtraProviders extraProviders = ExtraProviders.INSTANCE;
        MediaEntry mediaEntry;
        if (type == null) {
            mediaEntry = null;
        } else {
            String normalized = Normalizer.INSTANCE.normalize(type);
            MediaEntry found = (MediaEntry) ((Map) defaultProviders.getValue()).get(normalized);
            mediaEntry = found == null ? (MediaEntry) ((Map) extraProviders.invoke()).get(normalized) : found;
        }
        return mediaEntry;
    }

    /**
     * Returns true as soon as one visible account's engine reports isReady, and false for an empty
     * visible list. It calls getEngine on each account, and load and update attach an engine to
     * every account they install.
     */
    public static boolean hasReadyAccount() {
        List<Account> list = visibleAccounts;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<Account> it = list.iterator();
            do {
                if (!it.hasNext()) {
                    return false;
                }
            } while (!it.next().getEngine().isReady());
            return true;
        }
        return false;
    }

    public static boolean hasAccounts() {
        return !visibleAccounts.isEmpty();
    }

    public static boolean getHasMultipleVisible() {
        return visibleAccounts.size() > 1;
    }

    public static boolean hasMultipleVisible() {
        return getHasMultipleVisible();
    }

    /**
     * True when more than one account is visible. With one account or none, it is true only if
     * some visible engine reports more than one slot. For example, a single account whose engine
     * has 2 slots gives true, one with 1 slot gives false, and no accounts give false.
     */
    public static boolean isSingleMultiSlot() {
        boolean result = true;
        if (visibleAccounts.size() <= 1) {
            List<Account> list = visibleAccounts;
            boolean z = false;
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<Account> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (it.next().getEngine().slots() > 1) {
                        z = true;
                        break;
                    }
                }
            }
            if (!z) {
                result = false;
            }
        }
        return result;
    }

    public final void load(SharedPreferences prefs) {
        // Reads the stored string under the UriConstants.lazyAF key. A missing key, or a failure
        // at either decryption step, ends with an empty account list. Decryption undoes
        // saveEncrypted in reverse order: KeyB first, then KeyA.
        String value = prefs.getString((String) UriConstants.lazyAF.getValue(), null);
        if (value != null) {
            // A plain JSON array is read as it is; anything else is decrypted first.
            if (!xa.n_2.w0(value, '[')) {
                byte[] decoded = Base64.decode(value, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                byte[] outer = Crypto.decrypt(KeyB.INSTANCE, decoded);
                if (outer != null) {
                    byte[] inner = Crypto.decrypt(KeyA.INSTANCE, outer);
                    if (inner != null) {
                        value = new String(inner, xa.a_2.b);
                    } else {
                        value = null;
                    }
                } else {
                    value = null;
                }
            }
        } else {
            value = null;
        }
        // Only installing the list happens under the lock. prefs is passed as null, so loading
        // never writes the list back.
        synchronized (this) {
            if (value != null) {
                ArrayList loaded = parseAccounts(value);
                ArrayList<Account> arrayList = new ArrayList<>();
                // Old type names are tried after the default table; ExtraProviders is not
                // consulted here.
                fa.d_2 legacyProviders = new fa.d_2<>(LegacyProviders.INSTANCE);
                for (Account account : (ArrayList<Account>) loaded) {
                    String accountType = account.type;
                    MediaEntry mediaEntry;
                    if (accountType == null) {
                        mediaEntry = null;
                    } else {
                        String normalized = Normalizer.INSTANCE.normalize(accountType);
                        mediaEntry = (MediaEntry) ((Map) defaultProviders.getValue()).get(normalized);
                        if (mediaEntry == null) {
                            mediaEntry = (MediaEntry) ((Map) legacyProviders.getValue()).get(normalized);
                        }
                    }
                    // Accounts whose type has no provider are left out of memory. Because nothing
                    // is saved here, they remain in storage until the next save.
                    if (mediaEntry == null) {
                        continue;
                    }
                    account.provider = mediaEntry;
                    // Defaults are filled in before the engine is created, so the factory receives
                    // the account with its complete attributes.
                    applyDefaultAttrs(account);
                    account.engine = mediaEntry.factory.create(account);
                    // Gives the engine a back reference to its account.
                    account.getEngine().account = account;
                    arrayList.add(account);
                }
                setAccounts(arrayList, null);
            } else {
                setAccounts(new ArrayList<>(), null);
            }
        }
    }

    public final synchronized boolean remove(Account account, SharedPreferences prefs) {
        ArrayList<Account> newAccounts = new ArrayList<>();
        newAccounts.addAll(accounts);
        // The list is copied so the installed list is never edited. The match goes through equals,
        // that is by accountId. A missing account returns false with nothing changed.
        if (newAccounts.remove(account)) {
            // Listeners are told of the removal before the cache files are deleted and the list is
            // replaced.
            AppState.post(new AccountRemoved(account.accountId));
            Cache.CacheKey idKey = new Cache.IdCacheKey(account.accountId);
            File cacheDir = OttApp.Companion.get().getCacheDir();
            new File(cacheDir, idKey.name).delete();
            // The second cache file is named "plml" followed by the id, for example plml100 for id
            // 100, inside the app's cache directory.
            String recordName = "plml" + account.accountId;
            new Cache.NamedKey.CacheRecord(recordName);
            File recordCacheDir = OttApp.Companion.get().getCacheDir();
            new File(recordCacheDir, recordName).delete();
            // A null prefs keeps the removal in memory only.
            setAccounts(newAccounts, prefs);
            return true;
        }
        return false;
    }

    public final synchronized void update(Account account, SharedPreferences prefs) {
        // A type with no provider makes update return silently, leaving the list and the account's
        // provider and engine as they were.
        MediaEntry provider = findProvider(this, account.type);
        if (provider == null) {
            return;
        }
        account.provider = provider;
        applyDefaultAttrs(account);
        // The engine is rebuilt on every update, replacing any engine the account already had.
        account.engine = provider.factory.create(account);
        account.getEngine().account = account;
        ArrayList<Account> newAccounts = new ArrayList<>();
        // An entry with the same id is replaced by the new object at its position; otherwise the
        // account is appended. The final order comes from the sort in setAccounts.
        for (Account acc : accounts) {
            if (androidx.lifecycle.c0_2.b(acc, account)) {
                newAccounts.add(account);
                continue;
            }
            newAccounts.add(acc);
        }
        if (!newAccounts.contains(account)) {
            newAccounts.add(account);
        }
        setAccounts(newAccounts, prefs);
    }

    /** As update() above; save false keeps the change in memory only. */
    public final void update(Account account, boolean save) {
        update(account, save ? app.storage.SettingsStore.prefs() : null);
    }

    public final void attachProvider(Account account) {
        MediaEntry provider = findProvider(this, account.type);
        if (provider == null) {
            return;
        }
        // uniqProfile stays true only if no stored account, enabled or not, has this id.
        boolean uniqProfile = true;
        List list = getAccounts(false);
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((Account) it.next()).accountId == account.accountId) {
                    uniqProfile = false;
                    break;
                }
            }
        }
        // A "_playlist" account whose url starts with "portal::" becomes a "vportal" account. Its
        // type and provider change and the provider prefix in its name is swapped. The method then
        // returns without building an engine.
        if (androidx.lifecycle.c0_2.b(account.type, "_playlist")) {
            String url = account.url;
            if (url != null && StringsKt.startsWith(url, "portal::", false)) {
                MediaEntry portalProvider = findProvider(this, "vportal");
                if (portalProvider != null) {
                    account.type = portalProvider.key;
                    account.provider = portalProvider;
                    account.name = StringsKt.replace(account.name, provider.getPrefix(), portalProvider.getPrefix(), false);
                    return;
                }
            }
        }
        // Otherwise an engine is built and refreshed at once, but only when bit 0x40 of the
        // provider's flags is set and the id is not already stored. The account is not added to
        // the list here.
        if ((provider.flags & 0x40) == 64 && uniqProfile) {
            account.provider = provider;
            applyDefaultAttrs(account);
            account.engine = provider.factory.create(account);
            account.getEngine().account = account;
            account.getEngine().refresh(null);
        }
    }

    public final synchronized void setAccounts(ArrayList<Account> newAccounts, SharedPreferences prefs) {
        // The caller's list is sorted in place and installed as it is, so the caller must not keep
        // editing it afterwards.
        CollectionsKt.sortWith(newAccounts, new AccountOrder());
        accounts = newAccounts;
        // Storage is written before visibleAccounts is rebuilt; a null prefs skips the write.
        if (prefs != null) {
            saveEncrypted(toJson(newAccounts), prefs);
        }
        ArrayList destination = new ArrayList<>();
        for (Object element : newAccounts) {
            if (((Account) element).enabled) {
                destination.add(element);
            }
        }
        // Visibility follows enabled alone; the hidden field plays no part.
        visibleAccounts = CollectionsKt.toList(destination);
    }

    public static void saveEncrypted(String text, SharedPreferences prefs) {
        byte[] bytes = text.getBytes(xa.a_2.b);
        // Encrypts with KeyA and then KeyB, the reverse of load's decryption order. The Base64
        // text is stored under the lazyAF key, and apply writes the preferences in the background.
        byte[] encrypted1 = Crypto.encrypt(KeyA.INSTANCE, bytes);
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        String value = Base64.encodeToString(Crypto.encrypt(KeyB.INSTANCE, encrypted1), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        prefs.edit().putString((String) UriConstants.lazyAF.getValue(), value).apply();
    }

    /**
     * Writes one JSON object per account. id, type, added and name always appear. The other
     * strings appear only when not null, "active" only when true, and "attrs" only when not empty,
     * so absent keys match the defaults AccountFieldReader leaves in place.
     */
    public static String toJson(List list) {
        try {
            StringWriter sw = new StringWriter();
            JsonWriter writer = new JsonWriter(sw);
            try {
                writer.beginArray();
                for (Account acc : (List<Account>) list) {
                    writer.beginObject();
                    writer.name("id").value(Integer.valueOf(acc.accountId));
                    writer.name("type").value(acc.type);
                    // added is written as whole seconds after 1562871850, with any fraction of a
                    // second dropped. For example, 1562871950000 ms becomes 100, which
                    // AccountFieldReader turns back into the same milliseconds.
                    writer.name("added").value(Integer.valueOf(((int) (acc.added / 1000L)) - 1562871850));
                    writer.name("name").value(acc.name);
                    if (acc.url != null) {
                        writer.name("url").value(acc.url);
                    }
                    if (acc.login != null) {
                        writer.name("login").value(acc.login);
                    }
                    if (acc.pass != null) {
                        writer.name("pass").value(acc.pass);
                    }
                    if (acc.token != null) {
                        writer.name("token").value(acc.token);
                    }
                    if (acc.server != null) {
                        writer.name("server").value(acc.server);
                    }
                    if (acc.enabled) {
                        writer.name("active").value(acc.enabled);
                    }
                    if (acc.attrs.size != 0) {
                        writer.name("attrs");
                        writer.beginObject();
                        for (BoundedCache.Entry attr : acc.attrs.entries()) {
                            writer.name((String) attr.key).value((String) attr.value);
                        }
                        writer.endObject();
                    }
                    // hidden, provider and engine are not written; load rebuilds provider and
                    // engine from type.
                    writer.endObject();
                }
                writer.endArray();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    a0.t0_2.h(writer, e);
                }
            }
            a0.t0_2.h(writer, null);
            return sw.toString();
        } catch (Throwable e) {
            // A checked IOException from JsonWriter leaves through sneakyThrow as the same
            // Throwable.
            throw sneakyThrow(e);
        }
    }

    /**
     * Parses the stored JSON array into Account objects that have no provider or engine yet; load
     * attaches those afterwards. Keys that are missing keep the constructor defaults, such as type
     * "" and name "?".
     */
    public static ArrayList parseAccounts(String text) {
        ArrayList accounts2 = new ArrayList<>();
        JsonReader reader = JsonHelper.createReader(text);
        try {
            final class AccountFactory extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    Account acc = new Account();
                    // A missing "added" leaves the LongRef at 0, which the clamp below raises to
                    // 1562871850000.
                    Ref.LongRef added = new Ref.LongRef();
                    JsonHelper.readObject(reader, new AccountFieldReader(acc, reader, added));
                    // "added" is kept as seconds after 1562871850; earlier values are raised to that base.
                    if (added.element < 1562871850000L) {
                        added.element = 1562871850000L;
                    }
                    acc.added = added.element;
                    return acc;
                }

                public AccountFactory() {
                    super(0);
                }
            }
            // The accounts that readArray returns are appended in array order.
            accounts2.addAll(JsonHelper.readArray(reader, new AccountFactory()));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                a0.t0_2.h(reader, e);
            }
        }
        a0.t0_2.h(reader, null);
        return accounts2;
    }

    public static List listAccounts(boolean visible) {
        return getAccounts(visible);
    }

    /**
     * Returns the installed list itself, not a copy.
     */
    public static List getAccounts(boolean visible) {
        return visible ? visibleAccounts : accounts;
    }

    // Copies the provider's default attributes that the account doesn't set yet.
    public static void applyDefaultAttrs(Account account) {
        // A value the account already has is kept. When attrs is empty, every default is copied.
        for (Map.Entry<String, String> entry : account.getProvider().defaults.invoke().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            boolean canReplace = true;
            if (!(account.attrs.size == 0)) {
                canReplace = account.attrs.get(key) == null;
            }
            if (canReplace) {
                account.attrs.put(key, value);
            }
        }
    }

    /**
     * Linear search that returns the first account with the id. It searches the visible list when
     * visible is true and the full list otherwise, and gives null when nothing matches.
     */
    public static Account findAccountById(int accountId2, boolean visible) {
        Account found = null;
        if (visible) {
            for (Account account : visibleAccounts) {
                if (account.accountId == accountId2) {
                    found = account;
                    break;
                }
            }
            return found;
        }
        for (Account account : accounts) {
            if (account.accountId == accountId2) {
                found = account;
                break;
            }
        }
        return found;
    }

    public static Account findAccount(int accountId2, boolean visible) {
        return findAccountById(accountId2, visible);
    }

    public static EpgProgram sourceOf(Channel item) {
        return getPlayerForItem(item);
    }

    public static MediaEntry find(PlaylistStore store, String type) {
        return findProvider(store, type);
    }

    public static Account findAccount(Channel item) {
        // A channel's number serves as its account id, as in getPlayerForItem.
        return item != null ? findAccountById(item.number, true) : null;
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, be thrown from a method that
     * does not declare it. The method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

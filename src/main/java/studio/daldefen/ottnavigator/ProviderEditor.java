/*
 * Builds and applies a settings menu for one provider. The constructor finds the provider's
 * MediaEntry and existing account and derives the shared config from that account. It collects
 * registered entries that have a media library, together with their saved credentials, and shows
 * the menu at once. showDialog chooses rows by bits of the entry's flags and then adds one section
 * per library; each row opens a dialog whose callbacks write into config. The apply row calls
 * save, which checks the same bits, reopens the menu on the first blank required field, copies
 * config onto the account and runs SaveTask in the background.
 */
package studio.daldefen.ottnavigator;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.background.AlwaysTrueFilter;
import app.background.DisableFeatureAction;
import app.background.ShowNoPlaylistToast;

import bg.varnalan.tv.R;

import collections.CollectionUtils;

import app.core.DialogHelper;

import functions.Function0;
import functions.ThreeArgAction;
import functions.TwoArgAction;

import icons.IconKind;

import lambdas.Lambda;

import lang.Pair;
import kotlin.Unit;

import lists.Lists;

import app.palette.ChannelMenu;
import app.palette.ListDialog;

import app.playlists.MediaEntry;
import app.playlists.PlaylistStore;

import text.ReplaceUtils;

import toast.Toaster;

import util.AppConstants;
import app.util.BoundedCache;

/**
 * Settings menu for a provider's URL, credentials and device identifiers; applying it
 * writes them into the provider's playlist account.
 */
public final class ProviderEditor<Cfg extends ProviderEditor.ProviderConfig> {

    /**
     * Used as the parent of every dialog and menu shown, and for toasts and messages from save().
     */
    public final Activity activity;
    /**
     * Account type that the constructor and save() match on, so both find the same existing
     * account.
     */
    public final String providerName;
    /**
     * Optional hook run on the fresh menu before any provider row is added. It is null in this
     * constructor.
     */
    public final ThreeArgAction<ProviderEditor<Cfg>, ChannelMenu, Cfg, Unit> onShowDialog;
    /**
     * Optional hook run after all provider and library rows but before the apply row. It is null
     * here.
     */
    public final ThreeArgAction<ProviderEditor<Cfg>, ChannelMenu, Cfg, Unit> onDialogBuilt;
    /**
     * Last check in save(). A false result reopens the menu and nothing is stored. It is built
     * here from AlwaysTrueFilter.INSTANCE.
     */
    public final TwoArgAction<Cfg, PlaylistStore.Account, Boolean> validator;
    /**
     * When true, save() disables every account whose type differs from the saved one. It is fixed
     * to false here.
     */
    public final boolean loadAll;
    /**
     * Run by SaveTask when ChannelLoader.shouldRefresh returns true; otherwise SaveTask posts a
     * RetryWhenRunningTask instead.
     */
    public final Function0<Unit> onDone;
    public final Function0<Boolean> loader;

    /**
     * Assignment order matters: selectedEntry, config and entries must all be set before the
     * closing showDialog(false), because the menu reads every one of them.
     */
    public ProviderEditor(Activity activity) {
        EntryResolver resolver = new EntryResolver("varnalantv", false);
        AlwaysTrueFilter filter = AlwaysTrueFilter.INSTANCE;
        DisableFeatureAction doneAction = DisableFeatureAction.INSTANCE;
        ShowNoPlaylistToast loadAction = new ShowNoPlaylistToast(activity);
        this.activity = activity;
        this.providerName = "varnalantv";
        this.onShowDialog = null;
        this.onDialogBuilt = null;
        this.validator = TwoArgAction.of(filter);
        this.loadAll = false;
        this.onDone = doneAction;
        this.loader = Function0.of(loadAction);

        // showDialog and save() read this entry's flags and services directly, so the provider id
        // must be registered in the store.
        selectedEntry = PlaylistStore.findProvider(PlaylistStore.INSTANCE, "varnalantv");
        // Takes the first account whose type equals providerName, or null when none exists yet;
        // that account is what the resolver turns into config.
        Iterator<PlaylistStore.Account> iterator = PlaylistStore.getAccounts(false).iterator();
        PlaylistStore.Account current = null;
        while (iterator.hasNext()) {
            PlaylistStore.Account account = iterator.next();
            if (androidx.lifecycle.c0_2.b(account.type, providerName)) {
                current = account;
                break;
            }
        }
        config = (Cfg) resolver.b(current);

        // Registered entries that provide a media library get their own credential section
        Map<String, MediaEntry> registered = MediaEntry.REGISTRY.getAll();
        // A LinkedHashMap keeps the registry's iteration order, so the library sections appear in
        // the menu in that order.
        LinkedHashMap<String, MediaEntry> libraries = new LinkedHashMap<>();
        for (Map.Entry<String, MediaEntry> item : registered.entrySet()) {
            if (item.getValue().hasMediaLibrary()) {
                libraries.put(item.getKey(), item.getValue());
            }
        }
        ArrayList<MediaEntry> list = new ArrayList<>(libraries.size());
        for (Map.Entry<String, MediaEntry> item : libraries.entrySet()) {
            list.add(item.getValue());
        }
        entries = list;
        // Seeds config.entryCredentials with each library's saved login and password, keyed by
        // entry id. A library with no account gets no pair, so its rows show nothing and SaveTask
        // skips it.
        for (MediaEntry entry : entries) {
            PlaylistStore.Account account = findAccount(entry.id);
            if (account != null) {
                config.entryCredentials.put(entry.id, new Pair<>(account.login, account.pass));
            }
        }
        showDialog(false);
    }

    public final List<MediaEntry> entries;
    public final MediaEntry selectedEntry;
    public final Cfg config;

    /**
     * Linear scan over the stored accounts that returns the first one of the given type, or null.
     */
    private PlaylistStore.Account findAccount(String providerType) {
        for (PlaylistStore.Account account : (Iterable<PlaylistStore.Account>) PlaylistStore.getAccounts(false)) {
            if (androidx.lifecycle.c0_2.b(account.type, providerType)) {
                return account;
            }
        }
        return null;
    }

    /**
     * Rebuilds the whole menu from the current config on every call, so save() can reopen it with
     * the values already entered. When autoApply is true and exactly one row exists before the
     * apply row, it saves without showing anything.
     */
    public final void showDialog(boolean autoApply) {
        String title = OttApp.AppServices.get().getString(R.string.settings_provider);
        final ChannelMenu menu = new ChannelMenu(title, null, false, 6);
        Cfg config = this.config;
        if (onShowDialog != null) {
            onShowDialog.invoke(this, menu, config);
        }

        MediaEntry selectedEntry = this.selectedEntry;

        // Bit 1 of flags means a free-form URL. Without it, the URL is taken from the entry's
        // predefined services map.
        if ((selectedEntry.flags & 1) == 1) {
            // Opens a text dialog prefilled with config.url. SetValueAAction receives the entered
            // text and ClearFlagAction the dismissal, both bound to this editor.
            final class UrlFieldAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    String fieldTitle = OttApp.AppServices.get().getString(R.string.provider_field_url);
                    ListDialog dialog = new ListDialog(fieldTitle, false, 6);
                    ProviderEditor<Cfg> editor = ProviderEditor.this;
                    ListDialog.setText(dialog, editor.config.url, null, 2);
                    ClearFlagAction dismissed = new ClearFlagAction((ProviderEditor) editor);
                    SetValueAAction entered = new SetValueAAction((ProviderEditor) editor);
                    dialog.show(editor.activity, dismissed, entered);
                    return Unit.INSTANCE;
                }

                UrlFieldAction() {
                    super(0);
                }
            }
            ChannelMenu.addItem(menu,
                    OttApp.AppServices.get().getString(R.string.provider_field_url),
                    com.google.android.gms.internal.cast.e0_2.E(config.url),
                    null,
                    false, false,
                    new IconKind(2),
                    null, null, null, null,
                    false, null, null, null,
                    new UrlFieldAction(), 32732);
        } else {
            // The picker appears only with two or more services. With exactly one, save() fills
            // the URL from the service keys without asking, and with none it leaves the URL
            // unchanged.
            LinkedHashMap<String, String> services = selectedEntry.services;
            if (services.size() >= 2) {
                final class ServicePickerAction extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        ProviderEditor<Cfg> editor = ProviderEditor.this;
                        // Every service row shows the map value but passes the whole entry to
                        // SetKeyFromEntryAction, which is handed both key and value.
                        ChannelMenu dialog = new ChannelMenu("Select a service", new SetLoadingFalseLambda((ProviderEditor) editor), false, 4);
                        for (Map.Entry<String, String> entry : editor.selectedEntry.services.entrySet()) {
                            ChannelMenu.addItem(dialog, entry.getValue(), null, null,
                                    false, false, null, null, null, null, null,
                                    false, null, null, null,
                                    new SetKeyFromEntryAction((ProviderEditor) editor, entry), 32766);
                        }
                        dialog.show(editor.activity);
                        return Unit.INSTANCE;
                    }

                    ServicePickerAction() {
                        super(0);
                    }
                }
                // Displays the name mapped to config.serviceKey, which is null until a key is
                // chosen or when the key is not in the map.
                ChannelMenu.addItem(menu, "Service", services.get(config.serviceKey),
                        null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.D1, null, null, null,
                        false, null, null, null, new ServicePickerAction(), 32700);
            }
        }

        int flags = selectedEntry.flags;
        net.steamcrafted.materialiconlib.a_2.b_2 secretIcon = net.steamcrafted.materialiconlib.a_2.b_2.Z2;
        // Bit 2 adds a login row and a password row, and save() then requires both to be
        // non-blank.
        if ((flags & 2) == 2) {
            // Same pattern as the URL row, but it edits config.username through SetValueBAction.
            final class LoginFieldAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    String fieldTitle = OttApp.AppServices.get().getString(R.string.provider_field_login);
                    ListDialog dialog = new ListDialog(fieldTitle, false, 6);
                    ProviderEditor<Cfg> editor = ProviderEditor.this;
                    ListDialog.setText(dialog, editor.config.username, null, 2);
                    ClearFlagActionTwo dismissed = new ClearFlagActionTwo((ProviderEditor) editor);
                    SetValueBAction entered = new SetValueBAction((ProviderEditor) editor);
                    dialog.show(editor.activity, dismissed, entered);
                    return Unit.INSTANCE;
                }

                LoginFieldAction() {
                    super(0);
                }
            }
            ChannelMenu.addItem(menu,
                    OttApp.AppServices.get().getString(R.string.provider_field_login),
                    com.google.android.gms.internal.cast.e0_2.E(config.username),
                    null, false, false, new IconKind(25),
                    null, null, null, null,
                    false, null, null, null,
                    new LoginFieldAction(), 32732);

            String passwordTitle = OttApp.AppServices.get().getString(R.string.provider_field_pass);
            String password = config.password;
            // Edits config.password through SetValueCAction, prefilled with the current password.
            final class PasswordFieldAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    String fieldTitle = OttApp.AppServices.get().getString(R.string.provider_field_pass);
                    ListDialog dialog = new ListDialog(fieldTitle, false, 6);
                    ProviderEditor<Cfg> editor = ProviderEditor.this;
                    ListDialog.setText(dialog, editor.config.password, null, 2);
                    ClearFlagActionThree dismissed = new ClearFlagActionThree((ProviderEditor) editor);
                    SetValueCAction entered = new SetValueCAction((ProviderEditor) editor);
                    dialog.show(editor.activity, dismissed, entered);
                    return Unit.INSTANCE;
                }

                PasswordFieldAction() {
                    super(0);
                }
            }
            // Shows one asterisk per character instead of the password: a 6-character password
            // gives repeat(6, "*"), and a null password gives a count of 0.
            ChannelMenu.addItem(menu,
                    passwordTitle,
                    com.google.android.gms.internal.cast.e0_2.E(
                            ReplaceUtils.repeat(password != null ? password.length() : 0, "*")),
                    null, false, false, null, secretIcon, null, null, null,
                    false, null, null, null,
                    new PasswordFieldAction(), 32700);
        }

        // Bit 4 labels the row with the token string. Without it, an entry that usesMac() gets the
        // same field labelled MAC. Both cases edit config.token.
        if ((flags & 4) == 4 || selectedEntry.usesMac()) {
            // The same label decides the dialog title in TokenFieldAction and matches the message
            // save() shows when the value is blank.
            final String field = (flags & 4) == 4
                    ? OttApp.AppServices.get().getString(R.string.provider_field_token) : "MAC";
            String token = config.token;
            ChannelMenu.addItem(menu,
                    field,
                    com.google.android.gms.internal.cast.e0_2.E(
                            ReplaceUtils.repeat(token != null ? token.length() : 0, "*")),
                    null, false, false, null, secretIcon, null, null, null,
                    false, null, null, null,
                    new TokenFieldAction(field, this), 32700);
        }

        // MAC portal providers also need their device identifiers
        if ((flags & 0x40) == 64) {
            // One helper adds three rows, each bound to a deviceIds key. save() writes back
            // exactly these three keys: devid, sn and devid2.
            DeviceIdFieldAction editPrefAction = new DeviceIdFieldAction(menu, this);
            editPrefAction.invoke("MAC device_id", "devid");
            editPrefAction.invoke("MAC sn (serial number)", "sn");
            editPrefAction.invoke("MAC device_id2", "devid2");
        }

        List<MediaEntry> entries = this.entries;
        // Each library gets a section titled "name (label)", using the vod label and falling back
        // to the media-library string. Its own login and password rows follow, stored in
        // entryCredentials under the entry id.
        if (!entries.isEmpty()) {
            for (final MediaEntry entry : entries) {
                StringBuilder builder = new StringBuilder().append(entry.getName()).append(" (");
                String label = OttApp.labels.get("vod");
                if (label == null) {
                    label = OttApp.AppServices.get().getString(R.string.settings_media_library);
                }
                menu.addSection(builder.append(label).append(')').toString());

                String loginTitle = OttApp.AppServices.get().getString(R.string.provider_field_login);
                HashMap<String, Pair<String, String>> credentials = config.entryCredentials;
                String entryId = entry.id;
                Pair<String, String> loginCredentials = credentials.get(entryId);
                String login;
                String loginValue;
                // A missing pair or a null login leaves the row value null rather than passing
                // null through e0_2.E.
                if (loginCredentials != null && (login = loginCredentials.first) != null) {
                    loginValue = com.google.android.gms.internal.cast.e0_2.E(login);
                } else {
                    loginValue = null;
                }
                IconKind loginIcon = new IconKind(25);
                final class EntryLoginFieldAction extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        String fieldTitle = OttApp.AppServices.get().getString(R.string.provider_field_login);
                        ListDialog dialog = new ListDialog(fieldTitle, false, 6);
                        ProviderEditor<Cfg> editor = ProviderEditor.this;
                        // Reads the pair at click time, not when the menu was built, so a value
                        // entered earlier in the same menu is prefilled.
                        Pair<String, String> current = editor.config.entryCredentials.get(entry.id);
                        ListDialog.setText(dialog, current != null ? current.first : null, null, 2);
                        ClearFlagActionFive dismissed = new ClearFlagActionFive((ProviderEditor) editor);
                        SetEntryValueAction entered = new SetEntryValueAction((ProviderEditor) editor, entry);
                        dialog.show(editor.activity, dismissed, entered);
                        return Unit.INSTANCE;
                    }

                    EntryLoginFieldAction() {
                        super(0);
                    }
                }
                EntryLoginFieldAction loginAction = new EntryLoginFieldAction();
                ChannelMenu.addItem(menu,
                        loginTitle,
                        loginValue,
                        null, false, false, loginIcon, null, null, null, null,
                        false, null, null, null,
                        loginAction, 32732);

                String passwordTitle = OttApp.AppServices.get().getString(R.string.provider_field_pass);
                // The pair is looked up again, separately from the login lookup above; both use
                // the same entry id.
                Pair<String, String> passwordCredentials = config.entryCredentials.get(entryId);
                String password;
                String shownPassword;
                int length;
                // The mask length is taken from the password after it passes through e0_2.E. A
                // missing pair or a null password gives 0 asterisks.
                if (passwordCredentials != null && (password = passwordCredentials.second) != null
                        && (shownPassword = com.google.android.gms.internal.cast.e0_2.E(password)) != null) {
                    length = shownPassword.length();
                } else {
                    length = 0;
                }
                final class EntryPasswordFieldAction extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        String fieldTitle = OttApp.AppServices.get().getString(R.string.provider_field_pass);
                        ListDialog dialog = new ListDialog(fieldTitle, false, 6);
                        ProviderEditor<Cfg> editor = ProviderEditor.this;
                        Pair<String, String> current = editor.config.entryCredentials.get(entry.id);
                        ListDialog.setText(dialog, current != null ? current.second : null, null, 2);
                        ClearFlagActionSix dismissed = new ClearFlagActionSix((ProviderEditor) editor);
                        // SaveValueLambda is given this entry, so each library's password lands in
                        // its own pair and not in config.password.
                        SaveValueLambda entered = new SaveValueLambda((ProviderEditor) editor, entry);
                        dialog.show(editor.activity, dismissed, entered);
                        return Unit.INSTANCE;
                    }

                    EntryPasswordFieldAction() {
                        super(0);
                    }
                }
                ChannelMenu.addItem(menu,
                        passwordTitle,
                        com.google.android.gms.internal.cast.e0_2.E(ReplaceUtils.repeat(length, "*")),
                        null, false, false, null, secretIcon, null, null, null,
                        false, null, null, null,
                        new EntryPasswordFieldAction(), 32700);
            }
        }

        // Runs after every library section, so the hook sees the full list of rows before the
        // apply row is added.
        if (onDialogBuilt != null) {
            onDialogBuilt.invoke(this, menu, config);
        }

        // Example: an entry with only bit 1 set and no libraries has just the URL row, so size is
        // 1 and save() runs directly. Adding the apply row and showing the menu are both skipped.
        if (autoApply && menu.items.size() == 1) {
            save();
            return;
        }
        // The apply row is always last. Its save() call may rebuild and reshow this menu when a
        // required field is blank.
        final class ApplyAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ProviderEditor.this.save();
                return Unit.INSTANCE;
            }

            ApplyAction() {
                super(0);
            }
        }
        ChannelMenu.addItem(menu,
                OttApp.AppServices.get().getString(R.string.settings_provider_select_apply),
                null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.X, null, null, null,
                false, null, null, null,
                new ApplyAction(), 32702);
        // Only the menu built on this call is shown; save() builds a new one through showDialog
        // when it rejects the input.
        menu.show(activity);
    }

    /**
     * Checks fields in the same flag order as the menu and stops at the first blank one. On a stop
     * it reopens the menu, names the missing field and returns without touching the store. Values
     * copied before the stop stay on the account object.
     */
    public final void save() {
        // Captured before anything changes. SaveTask passes its negation to
        // ChannelLoader.shouldRefresh.
        boolean hadAccounts = PlaylistStore.hasAccounts();
        Iterator<PlaylistStore.Account> iterator = PlaylistStore.getAccounts(false).iterator();
        PlaylistStore.Account found = null;
        while (iterator.hasNext()) {
            PlaylistStore.Account account = iterator.next();
            if (androidx.lifecycle.c0_2.b(account.type, providerName)) { found = account; break; }
        }
        MediaEntry selectedEntry = this.selectedEntry;
        // With no account of this type, a new one is built from the entry; it reaches the store
        // only when SaveTask calls attachProvider and update on it.
        if (found == null) found = new PlaylistStore.Account(selectedEntry.id, selectedEntry.getName(), selectedEntry);
        final PlaylistStore.Account account = found;

        Cfg config = this.config;

        if ((selectedEntry.flags & 1) == 1) {
            String url = config.url;
            // A null or blank URL reopens the menu and shows a toast with the URL field's title.
            if (url == null || ReplaceUtils.isBlank(url)) {
                showDialog(false);
                Toaster.show(R.string.provider_field_url, activity, null);
                return;
            }
            account.url = config.url;
        } else {
            LinkedHashMap<String, String> services = selectedEntry.services;
            String serviceKey;
            // With several services, the chosen key becomes the URL. If nothing was picked, or
            // there is only one service, all keys are joined by CollectionUtils.join. For example,
            // a single key yields a URL built from that one key.
            if (services.size() >= 2 && (serviceKey = config.serviceKey) != null) {
                account.url = serviceKey;
            } else if (!services.isEmpty()) {
                account.url = CollectionUtils.join(services.keySet());
            }
        }

        int flags = selectedEntry.flags;
        // Login is checked before password, so when both are blank only the login is reported.
        if ((flags & 2) == 2) {
            String username = config.username;
            if (username == null || ReplaceUtils.isBlank(username)) {
                showDialog(false);
                Toaster.show(R.string.provider_field_login, activity, null);
                return;
            }
            String password = config.password;
            if (password == null || ReplaceUtils.isBlank(password)) {
                showDialog(false);
                Toaster.show(R.string.provider_field_pass, activity, null);
                return;
            }
            account.login = config.username;
            account.pass = config.password;
        }

        if ((flags & 4) == 4 || selectedEntry.usesMac()) {
            String token = config.token;
            if (token == null || ReplaceUtils.isBlank(token)) {
                showDialog(false);
                // A blank token is reported with a message dialog rather than a toast. The text is
                // the token string, or MAC when bit 4 is absent.
                DialogHelper.showMessage(activity, (flags & 4) == 4
                        ? OttApp.AppServices.get().getString(R.string.provider_field_token)
                        : "MAC", null);
                return;
            }
            account.token = config.token;
        }

        if ((flags & 0x40) == 64) {
            // All three keys are written each time: a missing value is stored as null, so attrs
            // mirrors config.deviceIds for these keys.
            for (String key : Lists.asList(new String[]{"devid", "sn", "devid2"})) {
                String value = config.deviceIds.get(key);
                value = value != null ? com.google.android.gms.internal.cast.e0_2.E(value) : null;
                BoundedCache<String, String> attrs = account.attrs;
                if (value != null) attrs.put(key, value);
                else attrs.put(key, null);
            }
        }

        // Runs only after every field check has passed; a false result reopens the menu and leaves
        // the store untouched.
        if (!validator.invoke(config, account).booleanValue()) {
            showDialog(false);
            return;
        }

        // The account is marked enabled before the background task stores it.
        account.enabled = true;

        // Other-type accounts are gathered first and disabled in a separate loop.
        if (loadAll) {
            Iterable<PlaylistStore.Account> list = PlaylistStore.getAccounts(true);
            List<PlaylistStore.Account> result = new ArrayList<>();
            for (PlaylistStore.Account other : list) {
                if (!androidx.lifecycle.c0_2.b(other.type, account.type)) result.add(other);
            }
            for (PlaylistStore.Account other : result) other.enabled = false;
        }

        // The loading message is shown on the calling thread before SaveTask is queued.
        DialogHelper.showMessage(activity, OttApp.AppServices.get().getString(R.string.loading_data), null);
        // Persistence, library accounts and the reload decision all happen in SaveTask, which
        // holds this editor and reads its config and entries.
        AppConstants.runInBackground(new SaveTask(account, this, hadAccounts));
    }

    /**
     * Mutable state shared by the menu's dialogs, save() and SaveTask. The string fields are
     * replaced in place, and the two maps are filled by key.
     */
    public static final class ProviderConfig {
        public String url;
        public String username;
        public String password;
        public String token;
        /**
         * Maps a library entry id to its (login, password) pair. It starts empty on every
         * construction and is filled by the editor and the password and login dialogs.
         */
        public final HashMap<String, Pair<String, String>> entryCredentials;
        public String serviceKey;
        /**
         * The map given to the constructor is stored as-is, not copied, so its keys devid, sn and
         * devid2 are read and written directly.
         */
        public final HashMap<String, String> deviceIds;

        public ProviderConfig(String url, String username, String password, String token, String serviceKey,
                HashMap<String, String> deviceIds) {
            HashMap<String, Pair<String, String>> credentials = new HashMap<>();
            this.url = url;
            this.username = username;
            this.password = password;
            this.token = token;
            this.entryCredentials = credentials;
            this.serviceKey = serviceKey;
            this.deviceIds = deviceIds;
        }

        public ProviderConfig() {
            throw null;
        }
    }
}

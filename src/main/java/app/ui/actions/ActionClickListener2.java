/*
 * Routes a click to one of four behaviours chosen by the int kind fixed at construction, casting
 * the payload to the type that branch needs. Kind 0 copies the provider edit form into a
 * PlaylistStore account, new or existing, and opens an AccountDialog for it. Kind 1 shows a
 * locked-screen message or opens the player menu, and kind 2 opens a settings dialog. Every other
 * kind runs a premium action or prompts that premium is required. A payload whose type does not
 * fit the kind makes the cast in onClick throw ClassCastException.
 */
package app.ui.actions;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import bg.varnalan.tv.R;

import java.util.concurrent.Semaphore;

import app.core.DialogHelper;
import app.palette.PlayerMenu;
import app.core.UrlBuilder;
import app.displaymode.PlayerSession;
import app.palette.AccountDialog;
import app.palette.SettingsEntry;
import app.playlists.MediaEntry;
import app.playlists.PlaylistStore;
import app.settings.SettingsDialog;
import features.PremiumAction;
import prompts.Prompts;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.OttApp;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;
import util.ParamMap;

/**
 * Both fields are final, so an instance keeps one branch for its whole life. The payload must be a
 * ProviderEditFragment for kind 0, a PlayerHud for 1, a SettingsEntry for 2 and a PremiumAction
 * otherwise.
 */
public final class ActionClickListener2 implements android.view.View.OnClickListener {
    /**
     * Branch selector for onClick; any value other than 0, 1 and 2, negatives included, takes the
     * premium branch.
     */
    public final /* synthetic */ int $kind;
    /**
     * Target object of the click, read by the branch that $kind selects.
     */
    public final /* synthetic */ Object $payload;

    public ActionClickListener2(int i, Object obj) {
        this.$kind = i;
        this.$payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$kind;
        // Never assigned; kind 1 passes it to PlayerMenu.show only when the HUD holds no activity.
        PlayerActivity activity = null;
        Object obj2 = this.$payload;
        switch (i) {
            case 0: {
                // Kind 0: every step below reads the fragment's current form, so the account
                // reflects what is on screen at the moment of the click.
                ProviderEditFragment providerEditFragment = (ProviderEditFragment) obj2;
                int initialIndex = ProviderEditFragment.INITIAL_INDEX;
                StringDecoder.decode(-7148256297459109376L);
                View view2 = providerEditFragment.returnButton;
                if (view2 == null) {
                    StringDecoder.decode(-7148256327523880448L);
                    view2 = null;
                }
                // Focus goes to the return button before any form value is read.
                view2.requestFocus();
                String providerId = providerEditFragment.providerId;
                PlaylistStore.Account account;
                // Without a stored provider id no lookup is attempted, and a new account is built
                // below.
                if (providerId == null) {
                    account = null;
                } else {
                    PlaylistStore playlistStore = PlaylistStore.INSTANCE;
                    int id = 0;
                    try {
                        id = Integer.parseInt(providerId);
                    } catch (NumberFormatException e) {
                        // a non-numeric id falls back to 0
                    }
                    // For example, a provider id of 12 looks up account 12, while an id such as
                    // abc is looked up as 0.
                    account = PlaylistStore.findAccount(id, false);
                }
                // Nothing found: a fresh Account is built from the provider entry's key, its title
                // and the entry itself, so new and saved accounts share the rest of this path.
                if (account == null) {
                    MediaEntry mediaEntry = providerEditFragment.provider;
                    if (mediaEntry == null) {
                        StringDecoder.decode(-7148256370473553408L);
                        mediaEntry = null;
                    }
                    String str = mediaEntry.key;
                    MediaEntry mediaEntry2 = providerEditFragment.provider;
                    if (mediaEntry2 == null) {
                        StringDecoder.decode(-7148256387653422592L);
                        mediaEntry2 = null;
                    }
                    String str2 = mediaEntry2.getTitle();
                    MediaEntry mediaEntry3 = providerEditFragment.provider;
                    if (mediaEntry3 == null) {
                        StringDecoder.decode(-7148256404833291776L);
                        mediaEntry3 = null;
                    }
                    account = new PlaylistStore.Account(str, str2, mediaEntry3);
                }
                // The account's id is written back, so the next click on this form takes the
                // lookup branch with that id instead of building another account.
                providerEditFragment.providerId = String.valueOf(account.accountId);
                View view3 = providerEditFragment.nameView;
                if (view3 == null) {
                    StringDecoder.decode(-7148256422013160960L);
                    view3 = null;
                }
                String name;
                // a visible, non-empty name field wins; otherwise the name is derived from the url
                nameLookup:
                {
                    if (view3.getVisibility() == View.VISIBLE) {
                        TextView textView = providerEditFragment.nameView;
                        if (textView == null) {
                            StringDecoder.decode(-7148256464962833920L);
                            textView = null;
                        }
                        if (com.google.android.gms.internal.cast.e0_2.E(textView.getText().toString()) != null) {
                            TextView textView2 = providerEditFragment.nameView;
                            if (textView2 == null) {
                                StringDecoder.decode(-7148256507912506880L);
                                textView2 = null;
                            }
                            name = com.google.android.gms.internal.cast.e0_2.E(textView2.getText().toString());
                            break nameLookup;
                        }
                    }
                    TextView textView3 = providerEditFragment.urlView;
                    if (textView3 == null) {
                        StringDecoder.decode(-7148256550862179840L);
                        textView3 = null;
                    }
                    // The url field's text at this click feeds the name, so a changed url yields a
                    // changed derived name; the other arguments are passed as given.
                    name = UrlBuilder.nameFromUrl(account, com.google.android.gms.internal.cast.e0_2.E(textView3.getText().toString()), null, 4);
                }
                account.name = name;
                TextView textView4 = providerEditFragment.urlView;
                if (textView4 == null) {
                    StringDecoder.decode(-7148256589516885504L);
                    textView4 = null;
                }
                // Url, login, password and token are each overwritten from their fields, including
                // when the result of E is null.
                account.url = com.google.android.gms.internal.cast.e0_2.E(textView4.getText().toString());
                TextView textView5 = providerEditFragment.loginView;
                if (textView5 == null) {
                    StringDecoder.decode(-7148256628171591168L);
                    textView5 = null;
                }
                account.login = com.google.android.gms.internal.cast.e0_2.E(textView5.getText().toString());
                TextView textView6 = providerEditFragment.passView;
                if (textView6 == null) {
                    StringDecoder.decode(-7148256675416231424L);
                    textView6 = null;
                }
                account.pass = com.google.android.gms.internal.cast.e0_2.E(textView6.getText().toString());
                TextView textView7 = providerEditFragment.tokenView;
                if (textView7 == null) {
                    StringDecoder.decode(-7148256718365904384L);
                    textView7 = null;
                }
                account.token = com.google.android.gms.internal.cast.e0_2.E(textView7.getText().toString());
                AdapterView adapterView = providerEditFragment.serverSpinner;
                if (adapterView == null) {
                    StringDecoder.decode(-7148256765610544640L);
                    adapterView = null;
                }
                // With nothing selected, getSelectedItem returns null and null is passed to E.
                // Whenever selectedServer ends up null, the whole server block is skipped and
                // account.server, account.type and the fragment's provider keep their values.
                Object selectedItem = adapterView.getSelectedItem();
                String selectedServer = com.google.android.gms.internal.cast.e0_2.E(selectedItem == null ? null : selectedItem.toString());
                // for most providers the server is stored as is; the others switch provider and type by server id
                serverLookup:
                {
                    if (selectedServer != null) {
                        MediaEntry mediaEntry4 = providerEditFragment.provider;
                        if (mediaEntry4 == null) {
                            StringDecoder.decode(-7148256817150152192L);
                            mediaEntry4 = null;
                        }
                        // serverNames and serverIds are read as parallel arrays: the id at the
                        // index of the matching name is kept. No match leaves str3 null, and with
                        // duplicate names the last match wins because the loop never breaks.
                        int length = mediaEntry4.serverNames.length;
                        String str3 = null;
                        for (int i3 = 0; i3 < length; i3++) {
                            MediaEntry mediaEntry5 = providerEditFragment.provider;
                            if (mediaEntry5 == null) {
                                StringDecoder.decode(-7148256834330021376L);
                                mediaEntry5 = null;
                            }
                            if (androidx.lifecycle.c0_2.b(mediaEntry5.serverNames[i3], selectedServer)) {
                                MediaEntry mediaEntry6 = providerEditFragment.provider;
                                if (mediaEntry6 == null) {
                                    StringDecoder.decode(-7148256851509890560L);
                                    mediaEntry6 = null;
                                }
                                str3 = mediaEntry6.serverIds[i3];
                            }
                        }
                        MediaEntry mediaEntry7 = providerEditFragment.provider;
                        if (mediaEntry7 == null) {
                            StringDecoder.decode(-7148256868689759744L);
                            mediaEntry7 = null;
                        }
                        // Only the two keys compared here reach the id switch below. For every
                        // other provider key, str3 is stored as the server, null included, and
                        // type and provider stay unchanged.
                        if (!androidx.lifecycle.c0_2.b(mediaEntry7.key, StringDecoder.decode(-7148256885869628928L))) {
                            MediaEntry mediaEntry8 = providerEditFragment.provider;
                            if (mediaEntry8 == null) {
                                StringDecoder.decode(-7148256903049498112L);
                                mediaEntry8 = null;
                            }
                            if (!androidx.lifecycle.c0_2.b(mediaEntry8.key, StringDecoder.decode(-7148256920229367296L))) {
                                account.server = str3;
                                break serverLookup;
                            }
                        }
                        // Two server ids each select their own provider entry and account type,
                        // and any other id, null included, selects the third pair. Replacing
                        // providerEditFragment.provider here changes the entry used by the params
                        // check and by the AccountDialog below.
                        if (androidx.lifecycle.c0_2.b(str3, StringDecoder.decode(-7148256941704203776L))) {
                            providerEditFragment.provider = PlaylistStore.findProvider(PlaylistStore.INSTANCE, StringDecoder.decode(-7148256950294138368L));
                            account.type = StringDecoder.decode(-7148256971768974848L);
                        } else if (androidx.lifecycle.c0_2.b(str3, StringDecoder.decode(-7148256993243811328L))) {
                            providerEditFragment.provider = PlaylistStore.findProvider(PlaylistStore.INSTANCE, StringDecoder.decode(-7148257001833745920L));
                            account.type = StringDecoder.decode(-7148257019013615104L);
                        } else {
                            providerEditFragment.provider = PlaylistStore.findProvider(PlaylistStore.INSTANCE, StringDecoder.decode(-7148257036193484288L));
                            account.type = StringDecoder.decode(-7148257053373353472L);
                        }
                    }
                }
                boolean active = providerEditFragment.active;
                // The active toggle decides enabled, except that when hasAccounts returns false
                // the account is enabled anyway, so with an empty store the saved account is not
                // left disabled.
                account.enabled = active;
                if (!active) {
                    PlaylistStore playlistStore2 = PlaylistStore.INSTANCE;
                    if (!PlaylistStore.hasAccounts()) {
                        account.enabled = true;
                    }
                }
                MediaEntry mediaEntry9 = providerEditFragment.provider;
                if (mediaEntry9 == null) {
                    StringDecoder.decode(-7148257070553222656L);
                    mediaEntry9 = null;
                }
                // Only provider entries whose hasParams returns true get the three parameter
                // fields stored in account.attrs. A null result from E is replaced by a fixed
                // default string before each put, so none of the three values put here is null.
                if (mediaEntry9.hasParams()) {
                    String key1 = StringDecoder.decode(-7148254566587289088L);
                    TextView textView8 = providerEditFragment.param1View;
                    if (textView8 == null) {
                        StringDecoder.decode(-7148257113502895616L);
                        textView8 = null;
                    }
                    String value1 = com.google.android.gms.internal.cast.e0_2.E(textView8.getText().toString());
                    if (value1 == null) {
                        value1 = StringDecoder.decode(-7148257165042503168L);
                    }
                    app.util.BoundedCache<String, String> params = account.attrs;
                    params.put(key1, value1);
                    String key2 = StringDecoder.decode(-7148254643896700416L);
                    TextView textView9 = providerEditFragment.param2View;
                    if (textView9 == null) {
                        StringDecoder.decode(-7148257182222372352L);
                        textView9 = null;
                    }
                    String value2 = com.google.android.gms.internal.cast.e0_2.E(textView9.getText().toString());
                    if (value2 == null) {
                        value2 = StringDecoder.decode(-7148257233761979904L);
                    }
                    params.put(key2, value2);
                    String key3 = StringDecoder.decode(-7148254708321209856L);
                    TextView textView10 = providerEditFragment.param3View;
                    if (textView10 == null) {
                        StringDecoder.decode(-7148257268121718272L);
                        textView10 = null;
                    }
                    String value3 = com.google.android.gms.internal.cast.e0_2.E(textView10.getText().toString());
                    if (value3 == null) {
                        value3 = StringDecoder.decode(-7148257319661325824L);
                    }
                    params.put(key3, value3);
                }
                // The apply control is hidden before the account dialog is shown.
                providerEditFragment.setApplyVisible(false);
                MediaEntry mediaEntry10 = providerEditFragment.provider;
                if (mediaEntry10 == null) {
                    StringDecoder.decode(-7148257323956293120L);
                    mediaEntry10 = null;
                }
                // The dialog gets the account, new or found, and the provider entry as it stands
                // after any server switch above; false, null and 10 are passed as given.
                AccountDialog accountDialog = new AccountDialog(account, false, mediaEntry10, null, 10);
                androidx.fragment.app.q_2 hostActivity = providerEditFragment.P();
                StringDecoder.decode(-7148257341136162304L);
                accountDialog.show(hostActivity);
                return;
            }
            case 1: {
                PlayerHud playerHud = (PlayerHud) obj2;
                PlayerSession session = playerHud.session;
                // Kind 1: a locked session blocks the menu, and the localized screen-is-locked
                // text is shown on the HUD's activity instead.
                if ((session == null ? null : session).locked) {
                    boolean enabled = DialogHelper.enabled;
                    PlayerActivity playerActivity = playerHud.activity;
                    PlayerActivity target = playerActivity == null ? null : playerActivity;
                    OttApp ottApp = OttApp.instance;
                    DialogHelper.showMessage(target, OttApp.AppServices.get().getString(R.string.screen_is_locked), null);
                } else {
                    Semaphore semaphore = PlayerMenu.lock;
                    PlayerSession session2 = session == null ? null : session;
                    PlayerActivity playerActivity2 = playerHud.activity;
                    // When the HUD has no activity, the never-assigned local null is passed in its
                    // place, together with the session.
                    PlayerMenu.show(playerActivity2 != null ? playerActivity2 : activity, session2);
                }
                return;
            }
            case 2: {
                SettingsEntry settingsEntry = (SettingsEntry) obj2;
                // Kind 2: a new SettingsDialog is created on every click and shown for the entry's
                // target, with null as the second argument.
                new SettingsDialog().show(settingsEntry.target, null);
                return;
            }
            default: {
                PremiumAction premiumAction = (PremiumAction) obj2;
                OttApp ottApp2 = OttApp.instance;
                // Default branch: the premium state is queried on every click rather than
                // captured, so a change takes effect without a new listener. Without premium the
                // action does not run, and the requires-premium prompt appears in the action's
                // context.
                if (!OttApp.AppServices.get().isPremium()) {
                    boolean enabled2 = DialogHelper.enabled;
                    Prompts.show(R.string.feature_requires_premium, premiumAction.context, null);
                } else {
                    premiumAction.run();
                }
                return;
            }
        }
    }
}

/*
 * Activity that hosts a ProviderEditFragment for one provider entry. ProviderLauncher.open checks
 * the request, keeps an optional Recorder weakly in the static pendingProviderRef, and starts this
 * activity with the provider template and an optional account id as extras. onCreate reads them
 * back and passes them to the fragment as arguments. Both sides do nothing when
 * AppConfig.editingDisabled is set.
 */
package app.background;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import app.core.LocaleHelper;
import app.core.UriConstants;
import app.notify.Toasts;
import app.playlists.MediaEntry;
import app.playlists.PlaylistStore;
import app.text.StringDecoder;
import app.ui.BaseActivity;
import app.ui.actions.ProviderEditFragment;
import app.ui.actions.Recorder;
import app.settings.AppConfig;

public final class ProviderActivity extends BaseActivity {
    /**
     * Static and weak, so the Recorder can still be collected. Each accepted launch resets it
     * first, so a recorder from an earlier launch is not carried over.
     */
    public static WeakReference<Recorder> pendingProviderRef;

    public static final class ProviderLauncher {
        /**
         * Returns silently when editing is disabled or provider is null. When the account exists
         * but isHideable is false, it shows a toast and returns. A null account is allowed and
         * only leaves out the prov_id extra.
         */
        public static void open(Activity parent, MediaEntry provider, PlaylistStore.Account account, Recorder pendingProvider) {
            if (AppConfig.editingDisabled) {
                return;
            }
            if (provider == null) {
                return;
            }
            if (account != null && !account.isHideable()) {
                Toasts.show(bg.varnalan.tv.R.string.can_not_be_edited, parent, null);
                return;
            }
            ProviderActivity.pendingProviderRef = null;
            if (pendingProvider != null) {
                ProviderActivity.pendingProviderRef = new WeakReference<>(pendingProvider);
            }
            Intent intent = new Intent(parent, ProviderActivity.class);
            Bundle bundle = new Bundle();
            String template = provider.template;
            bundle.putString("prov_tpl", template);
            if (account != null) {
                // The account id is sent as a string because onCreate reads it back with
                // getString.
                bundle.putString("prov_id", String.valueOf(account.accountId));
            }
            intent.putExtras(bundle);
            parent.startActivity(intent);
        }
    }

    @Override
    public final String getSettingsTitle() {
        return (String) UriConstants.lazyV.getValue();
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The base context is wrapped with the stored language before the activity uses it, so its
        // resources follow that locale.
        super.attachBaseContext(LocaleHelper.setLocale(base, LocaleHelper.getLanguage(base), false));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With editing disabled, the activity stays empty and no fragment is added.
        if (AppConfig.editingDisabled) {
            return;
        }
        Intent intent = getIntent();
        String string = null;
        Bundle extras = intent.getExtras();
        androidx.fragment.app.n_2 fragment = new ProviderEditFragment();
        // Missing extras or keys leave the values null, and those arguments are then left out of
        // the fragment bundle.
        String string2 = extras != null ? extras.getString("prov_tpl") : null;
        if (extras != null) {
            string = extras.getString("prov_id");
        }
        Bundle bundle = new Bundle();
        if (string2 != null) {
            bundle.putString(StringDecoder.decode(-7148244181356367360L), string2);
        }
        if (string != null) {
            bundle.putString(StringDecoder.decode(-7148244220011073024L), string);
        }
        fragment.T(bundle);
        androidx.fragment.app.z l = x_2.a.l;
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(l);
        transaction.d(android.R.id.content, fragment);
        transaction.f();
    }
}

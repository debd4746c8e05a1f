/*
 * Handles text entered for a new VOD provider. When the text passed through E is not null and does
 * not start with "portal::", it is split into an address and an optional label. The new entry is
 * then appended to the shared list, and the whole list is saved to preferences joined with ";".
 * Portal text produces an error dialog instead. Every path ends by showing the VOD sources menu
 * again.
 */
package app.settings;

import bg.varnalan.tv.R;
import collections.CollectionUtils;
import com.google.android.gms.internal.cast.e0_2;
import kotlin.Unit;
import functions.Function1;
import app.core.DialogHelper;
import app.core.UrlBuilder;
import runtime.Lambda;
import studio.daldefen.ottnavigator.OttApp;
import text.ReplaceUtils;
import text.StringUtils;

import java.util.ArrayList;

public final class ProviderUrlHandler extends Lambda implements Function1 {
    public final AppScreen context;
    public final ArrayList<ProviderEntry> items;

    public ProviderUrlHandler(ArrayList items, AppScreen context) {
        super(1);
        this.context = context;
        this.items = items;
    }

    @Override // functions.Function1
    public final Object invoke(Object rawUrl) {
        String url = e0_2.E((String) rawUrl);
        AppScreen ctx = this.context;
        if (url != null) {
            if (!ReplaceUtils.startsWith(url, "portal::", false)) {
                // Input is "address" or "address,label"
                String address = StringUtils.substringBefore(url, ',', url);
                String label = e0_2.E(StringUtils.substringAfter(url, ',', ""));
                // When E yields no label, the title UrlBuilder derives from the address is used,
                // falling back to the address itself if that is null.
                if (label == null) {
                    String title = UrlBuilder.INSTANCE.titleFor(address);
                    label = title != null ? title : address;
                }
                this.items.add(new ProviderEntry(label, address));
                // The full list is rewritten under itemsKey, not just the new entry, so the stored
                // value always mirrors this.items, earlier entries included.
                Preference.store.put(Preference.group, Preference.itemsKey, e0_2.E(CollectionUtils.joinToString(this.items, ";", null, null, null, 62)));
                VodSourcesMenu.showVodSources(ctx);
            } else {
                // Portal text is never added to the list; only the error is shown before the menu
                // reopens.
                DialogHelper.showErrorAndClose(ctx.activity, OttApp.AppServices.get().getString(R.string.menu_error_require_provider_button), null);
                VodSourcesMenu.showVodSources(ctx);
            }
        } else {
            VodSourcesMenu.showVodSources(ctx);
        }
        return Unit.INSTANCE;
    }
}

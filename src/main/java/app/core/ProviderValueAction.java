/*
 * Shows a ListDialog titled $title and prefilled with the account attribute under $key.
 * RefreshGroupsTask is handed over as the cancel path, and the callback writes the trimmed text
 * back to the attributes.
 */
package app.core;

import app.palette.ListDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Asks for the attribute's new text. A blank entry clears it; the accounts are saved and the
 * menu is built again. Cancelling only rebuilds the menu.
 */
public final class ProviderValueAction extends Lambda implements Function0 {
    public final String $title;
    public final String $key;
    public final ProviderSettings this$0;

    public ProviderValueAction(String title, String key, ProviderSettings cfg) {
        super(0);
        this.$title = title;
        this.$key = key;
        this.this$0 = cfg;
    }

    @Override
    public final Object invoke() {
        ProviderSettings cfg = this.this$0;
        ListDialog dialog = new ListDialog(this.$title, false, 6);
        // The prefill may be null when the attribute is unset.
        dialog.value = cfg.provider.attrs.get(this.$key);
        dialog.show(cfg.activity, new RefreshGroupsTask(cfg), new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object text) {
                // Any object is accepted and turned into text with toString; after trim, both ""
                // and "  " store null.
                String value = text == null ? null : text.toString().trim();
                cfg.provider.attrs.put($key, value == null || value.isEmpty() ? null : value);
                // null means no further edit is applied inside the save, because the attribute was
                // already written above; the menu is rebuilt after the save.
                ProviderSettings.save(null);
                cfg.buildItems();
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}

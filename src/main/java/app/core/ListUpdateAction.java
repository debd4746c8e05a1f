/*
 * Deferred action that calls ProviderSettings.showCategories with the held settings and string
 * list. The list is the same reference it was given, so changes made before invocation are seen.
 */
package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateAction extends Lambda implements Function0 {
    public final List<String> $list;
    public final ProviderSettings this$0;
    @Override
    public final Object invoke() {
        ProviderSettings.showCategories(this.this$0, this.$list);
        return Unit.INSTANCE;
    }

    public ListUpdateAction(ProviderSettings providerSettings, List<String> list) {
        super(0);
        this.this$0 = providerSettings;
        this.$list = list;
    }
}

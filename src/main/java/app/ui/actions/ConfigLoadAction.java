/*
 * Looks up a playlist entry by key, binds it into a ProviderEditFragment, and then hands value to
 * the callback.
 */
package app.ui.actions;

import app.playlists.MediaEntry;
import app.playlists.PlaylistStore;
import app.text.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigLoadAction extends Lambda implements Function0 {
    public ConfigLoadAction(ProviderEditFragment owner, String key, Function1<? super String, Unit> callback, String value) { super(0); this.owner = owner; this.key = key; this.callback = (Function1<String, Unit>) callback; this.value = value; }
    public final String key;
    public final Function1<String, Unit> callback;
    public final String value;
    public final ProviderEditFragment owner;

    @Override
    public final Object invoke() {
        // The lookup uses PlaylistStore.find on the shared INSTANCE. A null result skips all
        // binding and throws IllegalStateException, so the callback runs only after a successful
        // bind.
        MediaEntry a = PlaylistStore.find(PlaylistStore.INSTANCE, this.key);
        if (a != null) {
            // provider is assigned before both bind calls run. Visibility is bound before the
            // provider fields.
            this.owner.provider = a;
            this.owner.bindFieldVisibility();
            this.owner.bindProvider();
            callback.invoke(value);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringDecoder.decode(-7148243425442123264L));
    }
}

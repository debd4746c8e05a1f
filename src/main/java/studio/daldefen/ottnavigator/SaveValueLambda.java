/*
 * One-argument callback that stores a string for one MediaEntry in the editor's config and then
 * calls showDialog(true) on the editor.
 */
package studio.daldefen.ottnavigator;

import java.util.HashMap;

import app.playlists.MediaEntry;

public final class SaveValueLambda extends qa.h_2 implements pa.l_2 {
    public final ProviderEditor<ProviderEditor.ProviderConfig> loadState;
    public final MediaEntry pref;

    public SaveValueLambda(ProviderEditor<ProviderEditor.ProviderConfig> provider, MediaEntry mediaEntry) {
        super(1);
        this.loadState = provider;
        this.pref = mediaEntry;
    }

    @Override
    public final Object b(Object obj) {
        String str = (String) obj;
        ProviderEditor<ProviderEditor.ProviderConfig> provider = this.loadState;
        HashMap hashMap = provider.config.entryCredentials;
        String str2 = this.pref.prefKey;
        fa.b_2 pair = (fa.b_2) hashMap.get(str2);
        // The pair under the entry's prefKey keeps its first value, or null when absent, and only
        // its second is replaced; for example (a, b) with input c becomes (a, e0_2.E(c)).
        String first = pair != null ? (String) pair.i : null;
        String second = com.google.android.gms.internal.cast.e0_2.E(str);
        hashMap.put(str2, new fa.b_2<>(first, second));
        provider.showDialog(true);
        return kotlin.Unit.INSTANCE;
    }
}

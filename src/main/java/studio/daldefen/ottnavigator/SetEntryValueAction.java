/*
 * Callback taking a String that replaces the credential pair stored under one MediaEntry's key in
 * the editor's config, then calls showDialog(true).
 */
package studio.daldefen.ottnavigator;

import com.google.android.gms.internal.cast.e0_2;

import qa.h_2;

import pa.l_2;

import fa.b_2;

import kotlin.Unit;

import app.playlists.MediaEntry;

public final class SetEntryValueAction extends h_2 implements l_2 {
    public final MediaEntry item;
    public final ProviderEditor<ProviderEditor.ProviderConfig> state;

    @Override
    public final Object b(Object obj) {
        // first becomes e0_2.E of the input, and second keeps the earlier pair's second, or null
        // when no pair exists yet. A non-String argument fails the cast before anything changes.
        this.state.config.entryCredentials.put(this.item.key, new lang.Pair<>(e0_2.E((String) obj), this.state.config.entryCredentials.get(this.item.key) != null ? this.state.config.entryCredentials.get(this.item.key).second : null));
        this.state.showDialog(true);
        return Unit.INSTANCE;
    }

    public SetEntryValueAction(ProviderEditor<ProviderEditor.ProviderConfig> editor, MediaEntry mediaEntry) {
        super(1);
        this.state = editor;
        this.item = mediaEntry;
    }
}

package studio.daldefen.ottnavigator;

import app.playlists.MediaEntry;
import lang.Pair;

/** Stores the entered value in the library entry's (login, password) pair and reopens the menu. */
public final class EntryPasswordInputEntered extends qa.h_2 implements pa.l_2 {
    public final ProviderEditor<?> editor;
    public final MediaEntry entry;

    public EntryPasswordInputEntered(ProviderEditor<?> editor, MediaEntry entry) {
        super(1);
        this.editor = editor;
        this.entry = entry;
    }

    @Override
    public final Object b(Object input) {
        String value = com.google.android.gms.internal.cast.e0_2.E((String) input);
        Pair<String, String> old = editor.config.entryCredentials.get(entry.id);
        editor.config.entryCredentials.put(entry.id, new lang.Pair<>(old != null ? old.first : null, value));
        editor.showDialog(true);
        return fa.g_2.a;
    }
}

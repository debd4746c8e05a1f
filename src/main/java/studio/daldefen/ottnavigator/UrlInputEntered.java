package studio.daldefen.ottnavigator;

/** Stores the entered url (blank clears it) and reopens the provider menu. */
public final class UrlInputEntered extends qa.h_2 implements pa.l_2 {
    public final ProviderEditor<?> editor;

    public UrlInputEntered(ProviderEditor<?> editor) {
        super(1);
        this.editor = editor;
    }

    @Override
    public final Object b(Object value) {
        editor.config.url = com.google.android.gms.internal.cast.e0_2.E((String) value);
        editor.showDialog(true);
        return fa.g_2.a;
    }
}

package studio.daldefen.ottnavigator;

/** Stores the entered username (blank clears it) and reopens the provider menu. */
public final class LoginInputEntered extends qa.h_2 implements pa.l_2 {
    public final ProviderEditor<?> editor;

    public LoginInputEntered(ProviderEditor<?> editor) {
        super(1);
        this.editor = editor;
    }

    @Override
    public final Object b(Object value) {
        editor.config.username = com.google.android.gms.internal.cast.e0_2.E((String) value);
        editor.showDialog(true);
        return fa.g_2.a;
    }
}

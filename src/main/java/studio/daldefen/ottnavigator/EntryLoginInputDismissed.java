package studio.daldefen.ottnavigator;

/** The library login input was closed without a value: the provider menu opens again as it was. */
public final class EntryLoginInputDismissed extends qa.h_2 implements pa.a_2 {
    public final ProviderEditor<?> editor;

    public EntryLoginInputDismissed(ProviderEditor<?> editor) {
        super(0);
        this.editor = editor;
    }

    @Override
    public final Object k() {
        editor.showDialog(false);
        return fa.g_2.a;
    }
}

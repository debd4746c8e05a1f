package studio.daldefen.ottnavigator;

/** Back from the service picker: the provider menu opens again unchanged. */
public final class ServiceMenuClosed extends qa.h_2 implements pa.a_2 {
    public final ProviderEditor<?> editor;

    public ServiceMenuClosed(ProviderEditor<?> editor) {
        super(0);
        this.editor = editor;
    }

    @Override
    public final Object k() {
        editor.showDialog(false);
        return fa.g_2.a;
    }
}

package studio.daldefen.ottnavigator;

import java.util.Map;

/** A service was picked: its key is stored and the provider menu reopens. */
public final class ServiceSelected extends qa.h_2 implements pa.a_2 {
    public final ProviderEditor<?> editor;
    public final Map.Entry<String, String> service;

    public ServiceSelected(ProviderEditor<?> editor, Map.Entry<String, String> service) {
        super(0);
        this.editor = editor;
        this.service = service;
    }

    @Override
    public final Object k() {
        editor.config.serviceKey = service.getKey();
        editor.showDialog(true);
        return fa.g_2.a;
    }
}

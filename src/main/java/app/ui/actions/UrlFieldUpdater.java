package app.ui.actions;

import kotlin.Unit;

/** After the provider switch, puts the entered address back into the address field. */
public final class UrlFieldUpdater implements pa.Function1<String, Object> {
    public final String url;
    public final ProviderEditFragment fragment;

    public UrlFieldUpdater(String url, ProviderEditFragment fragment) {
        this.url = url;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(String text) {
        if (fragment.urlView != null) {
            fragment.urlView.setText(url);
        }
        return Unit.INSTANCE;
    }
}

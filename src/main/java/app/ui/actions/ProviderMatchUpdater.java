package app.ui.actions;

import kotlin.Unit;

/** After switching to the provider named in the address field, clears the name from that field. */
public final class ProviderMatchUpdater implements pa.Function1<String, Object> {
    public final ProviderEditFragment fragment;

    public ProviderMatchUpdater(ProviderEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(String text) {
        if (fragment.urlView != null) {
            fragment.urlView.setText(null);
        }
        return Unit.INSTANCE;
    }
}

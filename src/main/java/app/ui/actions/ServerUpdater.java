/*
 * Splits one provider entry on ":" and fills the edit fragment's address, login and password
 * fields. It then selects the spinner item whose text equals the last part.
 */
package app.ui.actions;

import android.widget.SpinnerAdapter;
import android.widget.TextView;
import kotlin.Unit;

/**
 * After the provider switch, splits an entry of the form scheme://host:port:login:password:server
 * into the address, login and password fields and picks the server.
 */
public final class ServerUpdater implements pa.Function1<String, Object> {
    public final String entry;
    public final ProviderEditFragment fragment;

    public ServerUpdater(String entry, ProviderEditFragment fragment) {
        this.entry = entry;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(String text) {
        String[] parts = entry.split(":", -1);
        // Entries with fewer than six parts leave every field unchanged.
        if (parts.length < 6) {
            return Unit.INSTANCE;
        }
        set(fragment.urlView, parts[0] + ":" + parts[1] + ":" + parts[2]);
        set(fragment.loginView, parts[3]);
        set(fragment.passView, parts[4]);
        if (fragment.serverSpinner != null) {
            SpinnerAdapter adapter = fragment.serverSpinner.getAdapter();
            // The first item whose text matches wins. If no item matches, the selection stays
            // unchanged.
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                if (String.valueOf(adapter.getItem(i)).equals(parts[5])) {
                    fragment.serverSpinner.setSelection(i);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Missing views are skipped, so a fragment without a given field does not throw.
     */
    private static void set(TextView view, String value) {
        if (view != null) {
            view.setText(value);
        }
    }
}

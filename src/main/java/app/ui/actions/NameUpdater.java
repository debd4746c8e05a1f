/*
 * Callback that takes a string, writes it into the fragment's name field and calls
 * setApplyVisible(true), so the new name counts as an unsaved change; it returns kotlin.Unit as
 * its pa.l_2 result.
 */
package app.ui.actions;

import android.widget.TextView;

import app.strings.StringDecoder;

public final class NameUpdater extends qa.h_2 implements pa.l_2 {
    public final ProviderEditFragment fragment;

    public NameUpdater(ProviderEditFragment providerEditFragment) {
        super(1);
        this.fragment = providerEditFragment;
    }

    @Override
    public final Object b(Object input) {
        String name = (String) input;
        StringDecoder.decode(-7148240208511618560L);
        ProviderEditFragment fragment = this.fragment;
        TextView nameView = fragment.nameView;
        if (nameView == null) {
            StringDecoder.decode(-7148240221396520448L);
            nameView = null;
        }
        nameView.setText(name);
        // Any accepted value marks the form changed, even one equal to the old text.
        fragment.setApplyVisible(true);
        return kotlin.Unit.INSTANCE;
    }
}

package app.ui.actions;

import android.widget.TextView;

/** Writes the edited first parameter into its field and marks the form changed. Nothing is stored here. */
public final class Param1Updater extends qa.h_2 implements pa.l_2 {
    public final ProviderEditFragment fragment;

    public Param1Updater(ProviderEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object input) {
        TextView view = fragment.param1View;
        view.setText((String) input);
        fragment.setApplyVisible(true);
        return kotlin.Unit.INSTANCE;
    }
}

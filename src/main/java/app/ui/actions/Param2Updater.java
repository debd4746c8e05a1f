package app.ui.actions;

import android.widget.TextView;

/** Writes the edited second parameter into its field and marks the form changed. Nothing is stored here. */
public final class Param2Updater extends qa.h_2 implements pa.l_2 {
    public final ProviderEditFragment fragment;

    public Param2Updater(ProviderEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object input) {
        TextView view = fragment.param2View;
        view.setText((String) input);
        fragment.setApplyVisible(true);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Marks the provider form changed when the server spinner reports a position other than the one it
 * was created with; an empty selection changes nothing.
 */
package app.ui.actions;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final int position;
    public final ProviderEditFragment fragment;

    public SpinnerSelectListener(int i, ProviderEditFragment providerEditFragment) {
        this.position = i;
        this.fragment = providerEditFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // With position -1 (no preselected server) every reported position counts as a change;
        // otherwise only a different index does.
        if (i != this.position) {
            int index = ProviderEditFragment.INITIAL_INDEX;
            this.fragment.setApplyVisible(true);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}

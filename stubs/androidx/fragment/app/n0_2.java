// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner under its renamed name.
package androidx.fragment.app;

import androidx.lifecycle.f_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.l_2;

public final class n0_2 implements k_2 {
    public l_2 j;

    public void e() {
        if (j == null) {
            j = new l_2();
        }
    }

    /**
     * Only stores the state; no observers are told of it.
     */
    void set(f_2.c_2 state) {
        e();
        j.b = state;
    }

    @Override
    public l_2 k() {
        return j;
    }
}

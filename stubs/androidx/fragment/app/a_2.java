// Stand-in for androidx.fragment.app.BackStackRecord under its renamed name: a platform fragment transaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class a_2 {
    private final FragmentTransaction transaction;

    public a_2(z manager) {
        this.transaction = manager.activity.getFragmentManager().beginTransaction();
    }

    public a_2 d(int containerId, Fragment fragment) {
        transaction.add(containerId, fragment);
        return this;
    }

    public int f() {
        return transaction.commit();
    }
}

// Stand-in for androidx.fragment.app.Fragment, built on the platform's android.app.Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.f_2;

public class Fragment extends android.app.Fragment {
    public Bundle n_3;
    private final n0_2 viewOwner = new n0_2();

    public q_2 P() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (q_2) activity;
    }

    public q_2 j() {
        return (q_2) getActivity();
    }

    public FragmentActivity requireActivity() {
        return P();
    }

    public Context Y() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public void T(Bundle args) {
        setArguments(args);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        n_3 = args;
    }

    /**
     * Returns the one owner made with this fragment, even while it has no view; androidx makes a
     * new owner for each view and throws while there is none.
     */
    public n0_2 u() {
        return viewOwner;
    }

    @Override
    public void onStart() {
        super.onStart();
        viewOwner.set(f_2.c_2.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewOwner.set(f_2.c_2.RESUMED);
    }

    @Override
    public void onPause() {
        viewOwner.set(f_2.c_2.STARTED);
        super.onPause();
    }

    @Override
    public void onStop() {
        viewOwner.set(f_2.c_2.CREATED);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        viewOwner.set(f_2.c_2.DESTROYED);
        super.onDestroyView();
    }
}

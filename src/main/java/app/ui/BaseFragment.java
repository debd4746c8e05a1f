package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.n_2;

/**
 * A screen fragment with its own layout and section name; back reaches it before the activity.
 */
public abstract class BaseFragment extends n_2 {

    public abstract int getLayoutResId();

    public abstract String getSectionName();

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }
}

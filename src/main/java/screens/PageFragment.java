package screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.n_2;

/**
 * A page of the main activity: y builds the view from layoutId, D runs on every return to the page.
 */
public abstract class PageFragment extends n_2 {

    public abstract int layoutId();

    public abstract String screenName();

    public boolean onBack() {
        return false;
    }

    public View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layoutId(), container, false);
    }

    public void D() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return y(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        D();
    }
}

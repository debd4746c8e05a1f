package app.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.q_2;

import screens.PageFragment;

/**
 * Base of the app's activities: window flags, the settings title, and back handed to the shown
 * fragment first.
 */
public abstract class BaseActivity extends q_2 {

    public String getSettingsTitle() {
        return null;
    }

    public static void applyWindowSettings(Window window) {
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** Each activity shows the stored language. */
    @Override
    protected void attachBaseContext(android.content.Context base) {
        super.attachBaseContext(app.core.LocaleHelper.setLocale(base, app.core.LocaleHelper.getLanguage(base), false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // the stored style and palettes go over the base theme before any view is made
        theme.AppTheme.Companion.apply(getTheme());
        super.onCreate(savedInstanceState);
        applyWindowSettings(getWindow());
        String title = getSettingsTitle();
        if (title != null) {
            setTitle(title);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment shown = getFragmentManager().findFragmentById(android.R.id.content);
        if (shown instanceof BaseFragment && ((BaseFragment) shown).onBackPressed()) {
            return;
        }
        if (shown instanceof PageFragment && ((PageFragment) shown).onBack()) {
            return;
        }
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
            return;
        }
        super.onBackPressed();
    }
}

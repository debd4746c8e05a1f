/*
 * Opens the Theme dialog through the settings menus, clicks the row titled Ocean, and checks that
 * "ocean" is stored and that a newly built activity resolves that style's colours. It then reopens
 * the dialog, counts the Random choice rows and checks that clicking one stores some style.
 */
package app.palette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.settings.Preferences;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Launch;
import testing.Menus;

/** A style chosen in Settings → Extended → Theme is stored and applied to the activities. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    /**
     * Resolves one theme attribute of the activity to a colour, giving 0 when the attribute has no
     * value, and recycles the TypedArray afterwards.
     */
    private static int color(MainActivity activity, int attr) {
        TypedArray values = activity.getTheme().obtainStyledAttributes(new int[] {attr});
        int color = values.getColor(0, 0);
        values.recycle();
        return color;
    }

    @Test
    public void chosenStyleIsStoredAndApplied() throws Exception {
        Menus.settings(Launch.mainActivity(), "Extended settings", "Theme");
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup list = dialog.findViewById(R.id.palette_select_list);
        // Stays null if no row is titled Ocean, so the click below then fails the test with a
        // NullPointerException.
        View ocean = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if ("Ocean".equals(title.getText().toString())) {
                ocean = list.getChildAt(i);
            }
        }
        ocean.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("ocean", Preferences.THEME_STYLE.get(true));
        // A newly built activity is checked, since the stored style is expected to show in
        // activities created after the choice.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0xFF1B4F72, color(next, R.attr.bg_normal));
        assertEquals(0xFFF7DC6F, color(next, R.attr.fg_highlight));

        // the four "Random choice" entries after the styles are labelled and pick a style
        Menus.settings(next, "Extended settings", "Theme");
        ShadowLooper.idleMainLooper();
        list = ShadowDialog.getLatestDialog().findViewById(R.id.palette_select_list);
        View random = null;
        int randoms = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString().startsWith("Random choice")) {
                random = list.getChildAt(i);
                randoms++;
            }
        }
        assertEquals(4, randoms);
        // Clearing the stored style first means the non-null check below can pass only if the
        // click stored one; the row clicked is the last Random choice row found.
        Preferences.THEME_STYLE.set(null);
        random.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(Preferences.THEME_STYLE.get(true));
    }
}

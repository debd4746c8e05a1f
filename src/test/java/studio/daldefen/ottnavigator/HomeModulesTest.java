/*
 * Launches the app, records the five default tiles, then, through the settings button, switches TV
 * guide off and Studio mode on and picks the vertical layout. Only after the settings close does
 * it check the new tile order, the column orientation, and that Archive opens a fragment while
 * Studio mode starts an activity.
 */
package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import bg.varnalan.tv.R;
import testing.Menus;
import testing.Screen;

/** The home tiles follow "Enabled modules" and "Layout" when the settings close: a module switched off loses its tile, one switched on gets it. */
@RunWith(RobolectricTestRunner.class)
public class HomeModulesTest {
    @Test
    public void tilesFollowEnabledModules() throws Exception {
        MainActivity activity = testing.Launch.mainActivity();
        // The default order, against which the later list shows which tiles changed.
        assertEquals(List.of("Live TV", "TV guide", "Archive", "Media library", "User profiles"), tiles(activity));
        activity.findViewById(R.id.home_settings).performClick();
        Menus.click("Enabled modules");
        // Each click toggles a module: TV guide, on by default, goes off, and Studio mode, off,
        // goes on.
        Menus.click("TV guide");
        Menus.click("Studio mode");
        // Cancelling the top dialog leaves the settings menu underneath, where the Layout row is
        // clicked next.
        Menus.top().cancel();
        // "Vertical" layout puts the tiles in a column
        Menus.click("Layout");
        Menus.click("Vertical gallery view");
        // the tiles follow as soon as the settings close
        Menus.top().cancel();
        ShadowLooper.idleMainLooper();
        // TV guide is gone and Studio mode sits after Media library and before User profiles, so
        // the count stays at five.
        assertEquals(List.of("Live TV", "Archive", "Media library", "Studio mode", "User profiles"), tiles(activity));
        assertEquals(android.widget.LinearLayout.VERTICAL, ((android.widget.LinearLayout) activity.findViewById(R.id.home_tiles)).getOrientation());
        // each opens its module's screen
        assertTrue(Screen.click(activity.getWindow().getDecorView(), "Archive"));
        assertTrue(activity.getFragmentManager().findFragmentByTag("archive") instanceof app.background.BrowseFragment);
        // Pops the archive fragment so the home tiles are on screen again for the next click.
        activity.getFragmentManager().popBackStackImmediate();
        ShadowLooper.idleMainLooper();
        assertTrue(Screen.click(activity.getWindow().getDecorView(), "Studio mode"));
        // Studio mode is checked through the next started intent, not the fragment manager,
        // because it opens StudioActivity.
        assertEquals(StudioActivity.class.getName(), org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static List<String> tiles(MainActivity activity) {
        ViewGroup tiles = activity.findViewById(R.id.home_tiles);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            // Assumes each child of home_tiles is a TextView; any other child makes the cast
            // throw.
            titles.add(((TextView) tiles.getChildAt(i)).getText().toString());
        }
        return titles;
    }
}

/*
 * Sets the clock format through the Time menu, chooses Clear modifications and confirms the
 * dialog, then checks that the setting is gone and that a MainActivity start was requested.
 * Confirming ends the process, so a temporary SecurityManager turns System.exit into an exception
 * that the test catches.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import studio.daldefen.ottnavigator.MainActivity;
import testing.Launch;
import testing.Menus;

/** Settings → Time → Clear modifications resets the stored settings and relaunches the app. */
@RunWith(RobolectricTestRunner.class)
public class ClearModificationsTest {
    @Test
    @SuppressWarnings("removal")
    public void clearModificationsResetsSettingsAndRelaunches() throws Exception {
        MainActivity activity = Launch.mainActivity();
        Menus.settings(activity, "Time", "Clock format", "11:59 PM");
        assertEquals("12", Preferences.CLOCK_FORMAT.getString(false));
        Menus.click("Clear modifications");
        // the relaunch ends the process; the test keeps its JVM
        SecurityManager previous = System.getSecurityManager();
        // checkExit throws instead of letting the JVM stop, and the empty checkPermission lets
        // every other permission check pass, so the rest of the run continues.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        boolean exited = false;
        try {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        } catch (SecurityException e) {
            exited = true;
        } finally {
            // Restored in finally, so the exit interception ends with this click whether or not
            // the exit happened.
            System.setSecurityManager(previous);
        }
        assertTrue(exited);
        assertNull(Preferences.CLOCK_FORMAT.getString(false));
        // The relaunch is recorded by the application's shadow as its next started activity.
        Intent relaunch = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
    }
}

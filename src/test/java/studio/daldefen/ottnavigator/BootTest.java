package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import testing.Launch;
import testing.Menus;

/** With "Run at boot" on, the boot broadcast starts the app; off, it doesn't. Auto-start is one setting; shortcuts open device screens. */
@RunWith(RobolectricTestRunner.class)
public class BootTest {
    private static Intent boot(Application app) {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    /** The run-at-boot row is offered on a television (the device kind is read once per process). */
    @Before
    public void television() {
        Shadows.shadowOf((UiModeManager) RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
    }

    @Test
    public void bootStartsAppOnlyWithSettingOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = Launch.mainActivity();
        assertNull(boot(app));
        Menus.settings(activity, "Extended settings", "Run at boot");
        Intent started = boot(app);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        Menus.click("Run at boot");
        assertNull(boot(app));
    }

    @Test
    public void autoStartRowOfRootAndResumeRowOfExtended() throws Exception {
        Menus.settings(Launch.mainActivity(), "Auto start last channel", "Extended settings", "Auto start last channel");
        assertTrue(app.settings.Preferences.STARTUP.getBoolean(true));
        // Extended settings' row (shown while no last channel is known) picks the resume mode: no, yes, yes (live)
        assertEquals(3, Menus.titles().size());
        Menus.click("Yes");
        assertTrue(!"no".equals(app.settings.Preferences.RESUME_MODE.getString(true)));
    }

    @Test
    public void shortcutsMenuOpensDeviceScreen() throws Exception {
        Menus.settings(Launch.mainActivity(), "Extended settings", "Shortcuts", "WiFi Settings");
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.WIRELESS_SETTINGS", started.getAction());
    }
}

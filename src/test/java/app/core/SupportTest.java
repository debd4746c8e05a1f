/*
 * Checks that Settings, Extended settings, Contact via email starts a chooser that wraps an
 * ACTION_SENDTO mail intent. The mail goes to the support address, and its body holds the package
 * name and ends with a newline.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testing.Launch;
import testing.Menus;

/** Settings → Extended → Contact via email writes to support with the crash report text. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    @Test
    public void supportEmailCarriesCrashReport() throws Exception {
        Menus.settings(Launch.mainActivity(), "Extended settings", "Contact via email");
        // The started chooser is read from the application's record of started activities.
        Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent itself travels inside the chooser as its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // the address is a hidden value: its placeholder
        assertArrayEquals(new String[] {"SupportContacts.email"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(RuntimeEnvironment.getApplication().getPackageName()));
        assertTrue(text.endsWith("\n"));
    }
}

package app.ui.actions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import studio.daldefen.ottnavigator.MainActivity;
import testing.Launch;
import testing.Screen;

/** A text prompt rewrites share links into direct links and keeps the entries as a history, which "Clear saved paths" empties. */
@RunWith(RobolectricTestRunner.class)
public class UrlHistoryTest {
    @Test
    public void shareLinksAreRewrittenAndKeptInHistory() throws Exception {
        MainActivity main = Launch.mainActivity();
        // no account yet: the auto-start shows the settings, which lead to the provider list
        assertTrue(Screen.click(Screen.dialog(), "Account"));
        assertTrue(Screen.click(Screen.dialog(), "Add provider"));
        assertTrue(Screen.click(Screen.dialog(), "varnalantv"));
        assertTrue(Screen.click(Screen.dialog(), "URL"));
        Screen.enter("https://www.dropbox.com/s/abc/list.m3u?dl=0");
        assertTrue(Screen.texts(Screen.dialog()).contains("https://www.dropbox.com/s/abc/list.m3u?dl=1"));
        assertTrue(Screen.click(Screen.dialog(), "URL"));
        // a blank entry is handed on but not remembered
        Screen.enter(" ");
        assertTrue(Screen.click(Screen.dialog(), "URL"));
        Screen.enter("pastebin.com/xyz");
        assertTrue(Screen.texts(Screen.dialog()).contains("pastebin.com/raw/xyz"));
        // the next prompt offers the earlier entries, newest first; picking one enters it
        assertTrue(Screen.click(Screen.dialog(), "URL"));
        List<String> prompt = Screen.texts(Screen.dialog());
        int pastebin = prompt.indexOf("pastebin.com/raw/xyz");
        int dropbox = prompt.indexOf("https://www.dropbox.com/s/abc/list.m3u?dl=1");
        assertTrue(prompt.toString(), pastebin >= 0 && dropbox > pastebin);
        assertFalse(prompt.contains(" "));
        assertTrue(Screen.click(Screen.dialog(), "https://www.dropbox.com/s/abc/list.m3u?dl=1"));
        assertTrue(Screen.texts(Screen.dialog()).contains("https://www.dropbox.com/s/abc/list.m3u?dl=1"));
        // Settings → Extended settings → "Clear saved paths" empties that history
        testing.Menus.settings(main, "Extended settings", "Clear saved paths");
        testing.Menus.settings(main, "Account");
        assertTrue(Screen.click(Screen.dialog(), "Add provider"));
        assertTrue(Screen.click(Screen.dialog(), "varnalantv"));
        assertTrue(Screen.click(Screen.dialog(), "URL"));
        prompt = Screen.texts(Screen.dialog());
        assertFalse(prompt.toString(), prompt.contains("pastebin.com/raw/xyz") || prompt.contains("https://www.dropbox.com/s/abc/list.m3u?dl=1"));
        // past 20 entries, the newest is still kept and offered first
        for (int i = 1; i <= 21; i++) {
            Screen.enter("http://h/" + i);
            assertTrue(Screen.click(Screen.dialog(), "URL"));
        }
        prompt = Screen.texts(Screen.dialog());
        assertTrue(prompt.toString(), prompt.indexOf("http://h/21") >= 0 && prompt.indexOf("http://h/21") < prompt.indexOf("http://h/20"));
    }
}

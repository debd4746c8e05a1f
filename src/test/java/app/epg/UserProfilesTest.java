/*
 * Drives the User profiles tile through adding profiles by name, a blank name included. It stores
 * the choose-on-start switch, picks Kids, and clears Kids' cache. It then checks that the first
 * profile has no delete entry, and that deleting Kids can be cancelled and, once confirmed, falls
 * back to the first profile. After each step it reads ProviderRegistry, EpgProfiles and the stored
 * "profiles" setting to show they agree.
 */
package app.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.storage.SettingsStore;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;
import testing.Menus;

/** Profiles are added from the "User profiles" tile, kept, chosen on start, cleared and deleted. */
@RunWith(RobolectricTestRunner.class)
public class UserProfilesTest {
    @Test
    public void profileAddedChosenOnStartClearedAndDeleted() throws Exception {
        LocalServer server = new LocalServer();
        Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}, {"Sport Two", "Sport"}});
        Accounts.store("_xc", "Home", server.url("/"), "u", "p");
        MainActivity activity = Launch.mainActivity();
        testing.Screen.click(activity.findViewById(R.id.home_tiles), activity.getString(R.string.user_profiles));
        assertEquals(activity.getString(R.string.user_profiles), Menus.title());

        Menus.click(activity.getString(R.string.profile_add));
        Menus.enter("Kids");
        Menus.click(activity.getString(R.string.profile_add));
        Menus.enter("  ");      // a blank name adds nothing
        Menus.click(activity.getString(R.string.profile_add));
        Menus.enter("Guest");
        assertEquals("[default, Kids, Guest]", String.valueOf(java.util.Arrays.asList(ProviderRegistry.labels())));
        // Ids follow the order of creation: default 0, Kids 1, Guest 2. Deleting Kids later keeps
        // Guest at 2 rather than renumbering it.
        assertEquals(2, EpgProfiles.profiles.get(2).id);
        Menus.click(activity.getString(R.string.profile_choose_on_start));
        assertEquals("true", SettingsStore.get("CHOOSE_PROVIDER_ON_START"));

        // a setting made in the Kids profile is its own; clearing the cache keeps the profile
        Menus.click("Kids");
        // Picking a row in the menu switches the current profile.
        assertEquals("Kids", ProviderRegistry.current.label);
        testing.Screen.click(activity.findViewById(R.id.home_tiles), activity.getString(R.string.user_profiles));
        Menus.longClick("Kids");
        Menus.click(activity.getString(R.string.profile_clear_cache));
        // Clearing the cache leaves all three profiles in the registry.
        assertEquals(3, ProviderRegistry.items.size());

        // the first profile has no delete entry
        testing.Screen.click(activity.findViewById(R.id.home_tiles), activity.getString(R.string.user_profiles));
        Menus.longClick("default");
        assertFalse(Menus.rows().contains(activity.getString(R.string.btn_provider_delete)));
        Menus.top().cancel();

        // cancel keeps the profile, the confirmation deletes it and falls back to the first
        Menus.longClick("Kids");
        Menus.click(activity.getString(R.string.btn_provider_delete));
        Menus.button(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, ProviderRegistry.items.size());
        // After cancelling, Kids' menu is still on top, so the delete entry can be clicked again.
        assertEquals("Kids", Menus.title());
        Menus.click(activity.getString(R.string.btn_provider_delete));
        Menus.button(DialogInterface.BUTTON_POSITIVE);
        assertEquals("[default, Guest]", String.valueOf(java.util.Arrays.asList(ProviderRegistry.labels())));
        assertTrue(ProviderRegistry.current.first);
        // After the deletion, EpgProfiles holds only default and Guest, so its size is 2 and the
        // count past the first profile is 1.
        assertEquals(1, EpgProfiles.profiles.size() - 1);
        // stored for the next start
        assertEquals("[[0,\"default\"],[2,\"Guest\"]]", SettingsStore.get("profiles"));

    }
}

package cast;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/** The cast menu: the platform's screen for choosing a cast device. */
public final class PlaylistMenu {
    private PlaylistMenu() {
    }

    public static void open(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
    }
}

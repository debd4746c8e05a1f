package app.settings;

import android.os.Build;
import androidx.fragment.app.t0_2;
import app.background.HexCounter;
import app.build.BuildInfo;
import app.core.IdFormatter;
import app.core.InstallationIds;
import app.dialogs.MessageDialog;
import app.text.StringDecoder;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.OttApp;

/**
 * Shows a message dialog titled with the show_installation_number text. Its body lists the
 * formatted installation id, a device and version line, and the build tag. It then returns
 * kotlin.Unit.INSTANCE.
 */
public final class InstallationNumberDialog extends qa.h_2 implements pa.l_2 {
    public static final InstallationNumberDialog INSTANCE = new InstallationNumberDialog();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148068401229843968L);
        String title = t0_2.a(R.string.show_installation_number, -7148068422704680448L);
        String[] lines = new String[3];
        IdFormatter formatter = IdFormatter.INSTANCE;
        String installationId = InstallationIds.getId();
        StringDecoder.decode(-7148068577323503104L);
        // The raw id from InstallationIds goes through IdFormatter.format before it is displayed.
        lines[0] = IdFormatter.format(installationId);
        // This line is the device codename, a space, the version label, then HexCounter.INSTANCE's
        // string form with no separator.
        lines[1] = Build.DEVICE + " " + OttApp.AppServices.get().getVersionLabel() + HexCounter.INSTANCE;
        lines[2] = BuildInfo.buildTag;
        // The three lines are joined with a decoded separator string. The remaining arguments are
        // passed exactly as shown.
        String message = ga.l_2.h0(bb.a_2.z(lines), StringDecoder.decode(-7148068624568143360L), null, null, null, 62);
        // The dialog gets the true flag and is shown on the screen's activity.
        new MessageDialog(title, message, true).show(appScreen.activity);
        return kotlin.Unit.INSTANCE;
    }

    public InstallationNumberDialog() {
        super(1);
    }
}

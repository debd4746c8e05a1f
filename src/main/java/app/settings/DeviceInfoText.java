package app.settings;

import android.os.Build;
import app.background.HexCounter;
import app.text.StringDecoder;
import studio.daldefen.ottnavigator.OttApp;
import studio.daldefen.ottnavigator.PlayerGlobals;

/**
 * Builds a two-line diagnostic text. The first line joins device, model, manufacturer, SDK level
 * and version label with '/', then appends HexCounter.INSTANCE. The second line depends on player
 * readiness.
 */
public final class DeviceInfoText extends qa.h_2 implements pa.l_2 {
    public static final DeviceInfoText INSTANCE = new DeviceInfoText();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148064771982478848L);
        StringBuilder sb = new StringBuilder();
        sb.append(Build.DEVICE);
        sb.append('/');
        sb.append(Build.MODEL);
        sb.append('/');
        sb.append(Build.MANUFACTURER);
        sb.append('/');
        sb.append(Build.VERSION.SDK_INT);
        sb.append('/');
        sb.append(OttApp.AppServices.get().getVersionLabel());
        // This is appended through its string form, right after the version label, with no
        // separator.
        sb.append(HexCounter.INSTANCE);
        sb.append('\n');
        // When PlayerGlobals.ready is true, a fixed decoded string goes here. Otherwise the
        // preference summary from AppServices fills the second line.
        sb.append(PlayerGlobals.ready ? StringDecoder.decode(-7148064784867380736L) : OttApp.AppServices.prefs().summary());
        return sb.toString();
    }

    public DeviceInfoText() {
        super(1);
    }
}

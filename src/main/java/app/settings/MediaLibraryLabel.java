package app.settings;

import androidx.fragment.app.t0_2;
import app.text.StringDecoder;
import bg.varnalan.tv.R;

/**
 * Supplies the media library label: the value t0_2.a returns for the settings_media_library
 * resource together with a fixed constant, for every screen.
 */
public final class MediaLibraryLabel extends qa.h_2 implements pa.l_2 {
    public static final MediaLibraryLabel INSTANCE = new MediaLibraryLabel();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148071605275446784L);
        return t0_2.a(R.string.settings_media_library, -7148071622455315968L);
    }

    public MediaLibraryLabel() {
        super(1);
    }
}

package app.settings;

import app.player.SeekStepOptions;
import app.text.StringDecoder;

/**
 * Returns a new SeekStepOptions built with the fixed argument 72 on every call, whatever screen is
 * passed in.
 */
public final class SeekStepProvider extends qa.h_2 implements pa.l_2 {
    public static final SeekStepProvider INSTANCE = new SeekStepProvider();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148062903671705088L);
        return new SeekStepOptions(72);
    }

    public SeekStepProvider() {
        super(1);
    }
}

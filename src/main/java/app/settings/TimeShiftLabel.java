package app.settings;

import app.text.StringDecoder;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.OttApp;

/**
 * Builds the time shift label from four pieces: the localized cfg_time_shift_from_utc text, a
 * decoded infix, the localized internal_value text, and a closing ')'.
 */
public final class TimeShiftLabel extends qa.h_2 implements pa.l_2 {
    public static final TimeShiftLabel INSTANCE = new TimeShiftLabel();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148066107717307904L);
        String label = OttApp.AppServices.get().getString(R.string.cfg_time_shift_from_utc);
        StringDecoder.decode(-7148066124897177088L);
        String infix = StringDecoder.decode(-7148066279515999744L);
        String value = OttApp.AppServices.get().getString(R.string.internal_value);
        StringDecoder.decode(-7148066296695868928L);
        // The pieces are appended in a fixed order. ChoiceOptions builds its third label the same
        // way, with a closing ')'.
        StringBuilder sb = new StringBuilder();
        sb.append(label);
        sb.append(infix);
        sb.append(value);
        sb.append(")");
        return sb.toString();
    }

    public TimeShiftLabel() {
        super(1);
    }
}

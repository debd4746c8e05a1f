package app.settings;

import androidx.fragment.app.t0_2;
import app.text.StringDecoder;
import bg.varnalan.tv.R;

/**
 * Supplies the user experience level label: the value t0_2.a returns for the user_exp_level
 * resource together with a fixed constant, for every screen.
 */
public final class UserExpLevelLabel extends qa.h_2 implements pa.l_2 {
    public static final UserExpLevelLabel INSTANCE = new UserExpLevelLabel();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148070402684603904L);
        return t0_2.a(R.string.user_exp_level, -7148070419864473088L);
    }

    public UserExpLevelLabel() {
        super(1);
    }
}

/*
 * Builds three key/label pairs for a choice setting: a no option, a yes option, and a third option
 * whose label joins the yes text with the live menu text.
 */
package app.settings;

import androidx.fragment.app.t0_2;
import app.text.StringDecoder;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.OttApp;

public final class ChoiceOptions extends qa.h_2 implements pa.l_2 {
    public static final ChoiceOptions INSTANCE = new ChoiceOptions();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148063127010004480L);
        fa.b_2[] options = new fa.b_2[3];
        // Each entry pairs a decoded key with the value t0_2.a returns for a string resource and a
        // fixed constant.
        options[0] = new fa.b_2<>(StringDecoder.decode(-7148063139894906368L), t0_2.a(R.string.no, -7148063157074775552L));
        options[1] = new fa.b_2<>(StringDecoder.decode(-7148063311693598208L), t0_2.a(R.string.yes, -7148063333168434688L));
        String key = StringDecoder.decode(-7148063487787257344L);
        String yes = OttApp.AppServices.get().getString(R.string.yes);
        StringDecoder.decode(-7148063513557061120L);
        String infix = StringDecoder.decode(-7148063668175883776L);
        String live = OttApp.AppServices.get().getString(R.string.menu_live);
        StringDecoder.decode(-7148063685355752960L);
        // The label is the localized yes text, then a decoded infix, then the live menu text, then
        // a literal ')'.
        options[2] = new fa.b_2<>(key, yes + infix + live + ")");
        // The array goes to ga.u_2.P in index order: no, yes, combined.
        return ga.u_2.P(options);
    }

    public ChoiceOptions() {
        super(1);
    }
}

/*
 * Supplies the three choices for the user experience mode entry: each Pair holds a key string from
 * StringDecoder and a label from string resources, and the array goes to ga.u_2.P, whose result is
 * returned. Its argument is ignored.
 */
package app.settings;

import fa.Pair;
import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.OttApp;

public final class UserModeOptions extends Lambda implements Function1 {
    public static final UserModeOptions INSTANCE = new UserModeOptions();

    public UserModeOptions() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148061164209950208L);
        // Three pairs, filled 0 to 2; this is the order handed to ga.u_2.P.
        Pair[] pairs = new Pair[3];
        String simplifiedKey = StringDecoder.decode(-7148061177094852096L);
        OttApp ottApp = OttApp.instance;
        String simplified = OttApp.Companion.getContext().getString(bg.varnalan.tv.R.string.simplified_mode);
        StringDecoder.decode(-7148061194274721280L);
        String hideAdvanced = OttApp.Companion.getContext().getString(bg.varnalan.tv.R.string.hide_advanced_features);
        StringDecoder.decode(-7148061353188511232L);
        // The simplified label is two lines: the simplified_mode text, a newline, then the
        // hide_advanced_features text.
        String simplifiedLabel = simplified + "\n" + hideAdvanced;
        pairs[0] = new Pair<>(simplifiedKey, simplifiedLabel);
        String normalKey = StringDecoder.decode(-7148061507807333888L);
        String normal = OttApp.Companion.getContext().getString(bg.varnalan.tv.R.string.user_exp_mode_normal);
        StringDecoder.decode(-7148061520692235776L);
        String hideAdvanced2 = OttApp.Companion.getContext().getString(bg.varnalan.tv.R.string.hide_advanced_features);
        StringDecoder.decode(-7148061679606025728L);
        // The normal label has the same two-line form, with the user_exp_mode_normal text over a
        // second read of hide_advanced_features.
        String normalLabel = normal + "\n" + hideAdvanced2;
        pairs[1] = new Pair<>(normalKey, normalLabel);
        String expertKey = StringDecoder.decode(-7148061834224848384L);
        // The expert label is a single line, the t0_2.a result for user_exp_mode_expert, with no
        // second text.
        String expertLabel = androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.user_exp_mode_expert, -7148061847109750272L);
        pairs[2] = new Pair<>(expertKey, expertLabel);
        return ga.u_2.P(pairs);
    }
}

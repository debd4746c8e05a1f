/*
 * Sends a stream to a chosen discovered device. It first reads the url and label suppliers and
 * stops quietly if either gives null. It then queries the device client, and if the reply contains
 * one particular key nothing more is done. Otherwise it tries up to three launch calls in turn,
 * the first only when an xa.n_2.b0 check on the url passes. If every attempt fails, the last error
 * text is shown in a message.
 */
package app.core;

import common.AppConstants;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class ExternalPlayerAction extends Lambda implements Function0 {
    public final Function0<java.lang.String> $label;
    public final android.app.Activity $activity;
    public final DisplayDiscovery.Device $choice;
    public final Function0<java.lang.String> $url;
    @Override
    public final Object invoke() {
        String strInvoke = this.$url.invoke();
        if (strInvoke == null) {
            return Unit.INSTANCE;
        }
        String strInvoke2 = this.$label.invoke();
        if (strInvoke2 == null) {
            return Unit.INSTANCE;
        }
        DisplayDiscovery.Device choice = this.$choice;
        android.app.Activity activity = this.$activity;
        StringDecoder.decode(-7148276797338013184L);
        StringDecoder.decode(-7148276835992718848L);
        try {
            // Exceptions from the query are caught and only logged, so an unreachable client still
            // falls through to the launch attempts below.
            if (choice.client.query(ga.u_2.Q(new Pair[]{new Pair(StringDecoder.decode(-7148276861762522624L), StringDecoder.decode(-7148276909007162880L)), new Pair(StringDecoder.decode(-7148276917597097472L), null), new Pair(StringDecoder.decode(-7148276964841737728L), null)}), false).containsKey(StringDecoder.decode(-7148277046446116352L))) {
                return Unit.INSTANCE;
            }
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }
        String str = StringDecoder.decode(-7148277132345462272L);
        if (xa.n_2.b0(strInvoke, StringDecoder.decode(-7148277136640429568L), false)) {
            str = choice.launch(StringDecoder.decode(-7148277158115266048L), strInvoke, strInvoke2);
        }
        // each launch returns null on success, otherwise the next one is tried
        if (str != null) {
            str = choice.launch(StringDecoder.decode(-7148277252604546560L), strInvoke, strInvoke2);
        }
        if (str != null) {
            str = choice.launch(StringDecoder.decode(-7148277321324023296L), strInvoke, strInvoke2);
        }
        // A non-null str here means every launch that was tried failed; its text is appended to a
        // fixed prefix for the message.
        if (str != null) {
            DialogHelper.showMessage(activity, StringDecoder.decode(-7148277364273696256L).concat(str), null);
        }
        return Unit.INSTANCE;
    }

    public ExternalPlayerAction(Function0<java.lang.String> a1Var, Function0<java.lang.String> a1Var2, DisplayDiscovery.Device aVar, android.app.Activity activity) {
        super(0);
        this.$url = a1Var;
        this.$label = a1Var2;
        this.$choice = aVar;
        this.$activity = activity;
    }
}

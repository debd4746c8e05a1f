/*
 * Function that receives a string, shows it in the ProviderEditFragment's tokenView, and makes the
 * fragment's apply control visible.
 */
package app.ui.actions;

import android.widget.TextView;

import app.strings.StringDecoder;
import kotlin.Unit;
import pa.Function1;
import qa.Lambda;

public final class StatusTextUpdater extends Lambda implements Function1 {
    public final ProviderEditFragment host;

    public StatusTextUpdater(ProviderEditFragment constantsHolder) {
        super(1);
        this.host = constantsHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        StringDecoder.decode(-7148241488411872768L);
        ProviderEditFragment host = this.host;
        TextView statusView = host.tokenView;
        if (statusView == null) {
            StringDecoder.decode(-7148241501296774656L);
            statusView = null;
        }
        statusView.setText(text);
        // The apply control is shown on every update, whatever text arrives, including an empty
        // one.
        host.setApplyVisible(true);
        return Unit.INSTANCE;
    }
}

/*
 * A one-argument callback that shows the received string in the ProviderEditFragment's loginView
 * and then makes the fragment's apply control visible.
 */
package app.ui.actions;

import android.widget.TextView;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextUpdateAction extends Lambda implements Function1 {

    public final ProviderEditFragment host;

    public TextUpdateAction(ProviderEditFragment constantsHolder) {
        super(1);
        this.host = constantsHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String, so a non-String argument throws ClassCastException
        // before anything else runs.
        String message = (String) obj;
        StringDecoder.decode(-7148239809079660032L);
        ProviderEditFragment constantsHolder = this.host;
        TextView textView = constantsHolder.loginView;
        if (textView == null) {
            StringDecoder.decode(-7148239821964561920L);
            textView = null;
        }
        textView.setText(message);
        // Apply becomes visible only after the new text is set, so it never appears beside stale
        // text.
        constantsHolder.setApplyVisible(true);
        return Unit.INSTANCE;
    }
}

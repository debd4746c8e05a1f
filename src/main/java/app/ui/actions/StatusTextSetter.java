/*
 * A one-argument callback that casts its argument to String and sets the owner's urlView text to a
 * value from StringDecoder.decode.
 */
package app.ui.actions;

import android.widget.TextView;

import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatusTextSetter extends Lambda implements Function1 {
    public final ProviderEditFragment owner;

    public StatusTextSetter(ProviderEditFragment providerEditFragment) {
        super(1);
        owner = providerEditFragment;
    }

    @Override
    public final Object invoke(Object v) {
        String str = (String) v;
        StringDecoder.decode(-7148242038167686656L);
        TextView textView = owner.urlView;
        // If urlView is null, the setText call below throws NullPointerException.
        if (textView == null) {
            StringDecoder.decode(-7148242051052588544L);
        }
        textView.setText(StringDecoder.decode(-7148242089707294208L));
        return Unit.INSTANCE;
    }
}

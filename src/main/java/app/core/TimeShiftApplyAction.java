package app.core;

import app.common.TimeOffset;
import app.text.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the picked EPG shift as whole seconds (no shift clears it) and saves all accounts. The
 * settings menu reads values outside -12..12 as seconds.
 */
public final class TimeShiftApplyAction extends Lambda implements Function1 {
    public final ProviderSettings this$0;

    public TimeShiftApplyAction(ProviderSettings cfg) {
        super(1);
        this.this$0 = cfg;
    }

    @Override
    public final Object invoke(Object picked) {
        TimeOffset offset = (TimeOffset) picked;
        long seconds = offset != null ? offset.millis / 1000L : 0L;
        this.this$0.provider.attrs.put(StringDecoder.decode(-7148292933530144256L), seconds == 0L ? null : String.valueOf(seconds));
        ProviderSettings.save(null);
        return Unit.INSTANCE;
    }
}

/*
 * Passes its argument straight to PipSupportCheck and returns that answer unchanged, so both
 * checks always agree.
 */
package app.settings;

/**
 * Offered where picture-in-picture is supported.
 */
public final class ConditionalItemCheck extends qa.Lambda implements pa.Function1 {
    public static final ConditionalItemCheck INSTANCE = new ConditionalItemCheck();

    public ConditionalItemCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return PipSupportCheck.INSTANCE.invoke(obj);
    }
}

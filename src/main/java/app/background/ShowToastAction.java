/*
 * Shows the string it receives through DialogHelper.showMessage with no activity; a non-String
 * argument throws ClassCastException at the cast, before any message appears.
 */
package app.background;

public final class ShowToastAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ShowToastAction INSTANCE = new ShowToastAction();

    public ShowToastAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object str) {
        strings.StringDecoder.decode(-7148192663223651840L);
        boolean initialized = app.core.DialogHelper.initialized;
        app.core.DialogHelper.showMessage(null, (String) str, null);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Passes the owner MainActivity's hostActivity() result and a null second argument to
 * DialogHelper.show; its body matches DialogDismissAction call for call.
 */
package app.background;

public final class DialogShowAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final studio.daldefen.ottnavigator.MainActivity owner;

    public DialogShowAction(studio.daldefen.ottnavigator.MainActivity mainActivity) {
        super(0);
        this.owner = mainActivity;
    }

    @Override
    public final Object invoke() {
        boolean initialized = app.core.DialogHelper.initialized;
        androidx.fragment.app.q_2 fragmentManager = this.owner.hostActivity();
        app.core.DialogHelper.show(fragmentManager, null);
        return kotlin.Unit.INSTANCE;
    }
}

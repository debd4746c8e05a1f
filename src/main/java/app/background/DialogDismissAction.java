/*
 * Takes the owner activity's hostActivity() result and passes it, with a null second argument, to
 * DialogHelper.show, then returns Unit; DialogShowAction makes the same calls.
 */
package app.background;

public final class DialogDismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final studio.daldefen.ottnavigator.MainActivity owner;

    public DialogDismissAction(studio.daldefen.ottnavigator.MainActivity mainActivity) {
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

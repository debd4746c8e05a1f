/*
 * One-argument callback that stores e0_2.E of the given String as the editor config's password,
 * then calls showDialog(true).
 */
package studio.daldefen.ottnavigator;

import com.google.android.gms.internal.cast.e0_2;

import qa.h_2;

import pa.l_2;

import kotlin.Unit;

public final class SetValueCAction extends h_2 implements l_2 {
    public final ProviderEditor<ProviderEditor.ProviderConfig> state;

    @Override
    public final Object b(Object obj) {
        // A non-String argument fails the cast with ClassCastException before password changes.
        this.state.config.password = e0_2.E((String) obj);
        this.state.showDialog(true);
        return Unit.INSTANCE;
    }

    public SetValueCAction(ProviderEditor<ProviderEditor.ProviderConfig> editor) {
        super(1);
        this.state = editor;
    }
}

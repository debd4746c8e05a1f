/*
 * One-argument callback that stores e0_2.E of the given String as the editor config's url, then
 * calls showDialog(true).
 */
package studio.daldefen.ottnavigator;

import com.google.android.gms.internal.cast.e0_2;

import qa.h_2;

import pa.l_2;

import kotlin.Unit;

public final class SetValueAAction extends h_2 implements l_2 {
    public final ProviderEditor<ProviderEditor.ProviderConfig> state;

    @Override
    public final Object b(Object obj) {
        // A non-String argument fails the cast with ClassCastException before url changes.
        this.state.config.url = e0_2.E((String) obj);
        this.state.showDialog(true);
        return Unit.INSTANCE;
    }

    public SetValueAAction(ProviderEditor<ProviderEditor.ProviderConfig> editor) {
        super(1);
        this.state = editor;
    }
}

/*
 * Zero-argument callback holding one ProviderEditor; its k() calls showDialog(false) on that
 * editor and then returns Unit.INSTANCE, changing nothing else.
 */
package studio.daldefen.ottnavigator;

import qa.h_2;

import pa.a_2;

import kotlin.Unit;

public final class ClearFlagActionFive extends h_2 implements a_2 {
    public final ProviderEditor<ProviderEditor.ProviderConfig> state;

    @Override
    public final Object k() {
        this.state.showDialog(false);
        return Unit.INSTANCE;
    }

    public ClearFlagActionFive(ProviderEditor<ProviderEditor.ProviderConfig> editor) {
        super(0);
        this.state = editor;
    }
}

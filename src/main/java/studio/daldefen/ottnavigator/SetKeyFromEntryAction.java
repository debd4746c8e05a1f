/*
 * Sets the editor config's serviceKey to the key of the held map entry, then calls
 * showDialog(true) on that editor and returns Unit.INSTANCE.
 */
package studio.daldefen.ottnavigator;

import java.util.Map;

import qa.h_2;

import pa.a_2;

import kotlin.Unit;

public final class SetKeyFromEntryAction extends h_2 implements a_2 {
    public final Map.Entry<String, String> entry;
    public final ProviderEditor<ProviderEditor.ProviderConfig> state;

    @Override
    public final Object k() {
        // The key is written before showDialog(true) runs, so the dialog opens with the new
        // serviceKey already in the config.
        this.state.config.serviceKey = this.entry.getKey();
        this.state.showDialog(true);
        return Unit.INSTANCE;
    }

    public SetKeyFromEntryAction(ProviderEditor<ProviderEditor.ProviderConfig> editor, Map.Entry<String, String> entry) {
        super(0);
        this.state = editor;
        this.entry = entry;
    }
}

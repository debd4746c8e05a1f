package app.ui.actions;

import app.storage.SettingsStore;
import channel.ChannelGroup;
import pa.Function0;
import u9.StringDecoder;

/** Makes the group the one the list opens on, or clears that when it already is. */
public final class StartCategoryAction implements Function0<Object> {
    private final ChannelGroup group;
    private final boolean checked;

    public StartCategoryAction(ChannelGroup group, boolean checked) {
        this.group = group;
        this.checked = checked;
    }

    @Override
    public Object invoke() {
        SettingsStore.put(StringDecoder.decode(-7148230407396249088L), checked ? null : group.title);
        // The auto-start reads the startup category from setting "126".
        SettingsStore.put("126", checked ? null : group.title);
        return kotlin.Unit.INSTANCE;
    }
}

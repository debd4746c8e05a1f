package app.ui.actions;

import channel.Channel;
import pa.Function1;

/** Labels a channel in the codec picker by its display name. */
public final class CodecPickerCallback implements Function1<Object, Object> {
    public static final CodecPickerCallback INSTANCE = new CodecPickerCallback();

    @Override
    public Object invoke(Object channel) {
        return ((Channel) channel).getDisplayName();
    }
}

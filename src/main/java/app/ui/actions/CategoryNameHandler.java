/*
 * Hands a typed name to SetNameHandler for the group and returns its result. The Kotlin callback
 * is passed through pa.Function0.of before SetNameHandler receives it.
 */
package app.ui.actions;

import channel.ChannelGroup;
import pa.Function1;

/** Stores the typed category as the group's target category. */
public final class CategoryNameHandler implements Function1<Object, Object> {
    private final ChannelGroup group;
    private final kotlin.jvm.functions.Function0 callback;

    public CategoryNameHandler(ChannelGroup group, kotlin.jvm.functions.Function0 callback) {
        this.group = group;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object name) {
        return new SetNameHandler(group, pa.Function0.of(callback)).invoke(name);
    }
}

/*
 * Provides a shared, stateless Function1 over channels. The argument is cast to Channel, so any
 * other type throws ClassCastException.
 */
package app.ui.actions;

import app.text.StringDecoder;
import channel.Channel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Maps a channel to its display name. */
public final class ExtractIdFunction extends Lambda implements Function1 {
    public static final ExtractIdFunction instance = new ExtractIdFunction();
    public ExtractIdFunction() { super(1); }
    @Override public final Object invoke(Object o) { Channel entry = (Channel) o; StringDecoder.decode(-7148226417371631104L); return entry.getDisplayName(); }
}

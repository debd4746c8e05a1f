package app.epg2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Makes a fresh XMLTV parser for each url of one source (the main url and its fallbacks). */
public abstract class ChannelEntry extends Lambda implements Function0 {
    public ChannelEntry() {
        super(0);
    }

    public final Object getParser() {
        return invoke();
    }
}

/*
 * Shared stateless function that maps a Channel to its display name. The single static instance
 * can be reused wherever that mapping is needed.
 */
package app.ui.actions;

import app.strings.StringDecoder;
import channel.Channel;
import pa.Function1;
import qa.Lambda;

public final class NameExtractor extends Lambda implements Function1{
    public static final NameExtractor instance = new NameExtractor();

    @Override
    public final Object invoke(Object obj) {
        Channel channel = (Channel) obj;
        StringDecoder.decode(-7148225146061311488L);
        return channel.getDisplayName();
    }

    public NameExtractor() {
        super(1);
    }
}

/*
 * Maps each Channel to the string form of its tvgId; buildListUrl uses the shared INSTANCE for its
 * channel list parameter.
 */
package app.playlist;

import channel.Channel;

public final class IdMapper extends qa.h_2 implements pa.l_2 {
    public static final IdMapper INSTANCE = new IdMapper();

    public IdMapper() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        Channel channel = (Channel) obj;
        return String.valueOf(channel.tvgId);
    }
}

package app.core;

import channel.Channel;

/** Accepts the channels that have an archive. */
public final class ArchiveChannelPredicate implements pa.Function1<Object, Object> {
    public static final ArchiveChannelPredicate INSTANCE = new ArchiveChannelPredicate();

    @Override
    public Object invoke(Object channel) {
        return ((Channel) channel).hasArchive;
    }
}

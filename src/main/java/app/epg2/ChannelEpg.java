/*
 * Wraps a Channel and defines two nested types used to match EPG data to it. A ProgramGroup must
 * be created through an enclosing ChannelEpg, so its score always measures its ids against that
 * channel's name. The score is wrapped in an fa.d_2 and read through maxScore. ChannelKey
 * identifies a channel by id alone, so the name plays no part in equality or hashing.
 */
package app.epg2;

import channel.Channel;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelEpg {
    public final Channel channel;

    public ChannelEpg(Channel channel) {
        this.channel = channel;
    }

    public final class ProgramGroup {
        public final String name;
        public final List<String> ids;
        public String epgId;
        public final fa.d_2 score;

        public ProgramGroup(String str, List<String> list, String str2) {
            this.name = str;
            this.ids = list;
            this.epgId = str2;
            // Best similarity between any of the ids and the channel name.
            final class BestScore extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // The score is the largest j0_2.d result over every id paired with the channel
                    // name; for example, results 0.4, 0.9 and 0.7 give 0.9.
                    Iterator<String> it = ProgramGroup.this.ids.iterator();
                    // An empty ids list makes reading the score throw NoSuchElementException
                    // rather than return a default.
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    String first = it.next();
                    ChannelEpg channelEpg = ChannelEpg.this;
                    double best = com.google.android.gms.internal.cast.j0_2.d(first, channelEpg.channel.name);
                    while (it.hasNext()) {
                        best = Math.max(best, com.google.android.gms.internal.cast.j0_2.d(it.next(), channelEpg.channel.name));
                    }
                    return Double.valueOf(best);
                }

                public BestScore() {
                    super(0);
                }
            }
            this.score = new fa.d_2<>(new BestScore());
        }

        public final double maxScore() {
            // Unwraps the boxed Double that BestScore returns.
            return ((Number) this.score.getValue()).doubleValue();
        }
    }

    public static final class ChannelKey {
        public final String name;
        public final String id;

        public ChannelKey(String str, String str2) {
            this.name = str;
            this.id = str2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only the runtime class and the id are compared, so two keys with the same id but
            // different names are equal.
            return androidx.lifecycle.c0_2.b(ChannelKey.class, obj != null ? obj.getClass() : null) && androidx.lifecycle.c0_2.b(this.id, ((ChannelKey) obj).id);
        }

        @Override
        public final int hashCode() {
            // Matches equals by hashing the id alone; a null id makes this throw
            // NullPointerException.
            return this.id.hashCode();
        }
    }
}

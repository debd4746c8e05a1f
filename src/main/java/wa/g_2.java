package wa;

import kotlin.sequences.Sequence;

public final class g_2<T> implements Sequence<T> {
    final Sequence<T> sequence;
    final boolean sendWhen;
    final kotlin.jvm.functions.Function1<? super T, Boolean> predicate;

    @SuppressWarnings("unchecked")
    public g_2(Sequence<? extends T> sequence, boolean sendWhen, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        this.sequence = (Sequence<T>) sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public g_2$a<T> iterator() {
        return new g_2$a<>(this);
    }
}

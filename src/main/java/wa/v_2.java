package wa;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class v_2<T, R> implements Sequence<R> {
    public final Sequence<T> a;
    public final pa.l_2<T, R> b;

    @SuppressWarnings("unchecked")
    public v_2(Sequence<? extends T> sequence, kotlin.jvm.functions.Function1<? super T, ? extends R> transformer) {
        this.a = (Sequence<T>) sequence;
        this.b = pa.l_2.of(transformer);
    }

    @Override
    public Iterator<R> iterator() {
        Iterator<T> source = a.iterator();
        return new Iterator<R>() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public R next() {
                return b.b(source.next());
            }
        };
    }
}

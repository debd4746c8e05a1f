package wa;

public final class p_2<T> extends qa.h_2 implements pa.l_2<T, T> {
    private final kotlin.jvm.functions.Function1<? super T, ?> action;

    public p_2(kotlin.jvm.functions.Function1<? super T, ?> action) {
        super(1);
        this.action = action;
    }

    @Override
    public T b(T element) {
        action.invoke(element);
        return element;
    }
}

package fa;

public final class d_2<T> extends base.Lazy2<T> implements a_2<T> {
    public d_2(kotlin.jvm.functions.Function0<? extends T> initializer) {
        super(initializer);
    }
}

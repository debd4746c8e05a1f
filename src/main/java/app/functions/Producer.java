package app.functions;

/** A function without arguments, named by what it hands back. */
public interface Producer<R> extends Function0<R> {
    R produce();

    @Override
    default R invoke() {
        return produce();
    }
}

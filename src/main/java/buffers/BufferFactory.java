package buffers;

/** Makes byte buffers of one memory kind (0 = heap). */
public final class BufferFactory {
    public final int kind;

    public BufferFactory(int kind) {
        this.kind = kind;
    }
}

package runtime;

/** A mutable cell shared between a task and the code that started it. */
public final class ResultHolder {
    public Object value;
}

package app.refs;

/** A mutable reference shared between a task and its callbacks. */
public class ValueHolder<T> {
    public T value;

    public ValueHolder() {
    }

    public ValueHolder(T value) {
        this.value = value;
    }
}

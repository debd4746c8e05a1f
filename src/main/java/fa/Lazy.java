/*
 * Presents any kotlin.Lazy as this interface and returns null or an existing Lazy unchanged.
 */
package fa;

public interface Lazy<T> extends kotlin.Lazy<T> {
    @SuppressWarnings("unchecked")
    static <T> Lazy<T> of(kotlin.Lazy<?> lazy) {
        if (lazy == null || lazy instanceof Lazy) {
            return (Lazy<T>) lazy;
        }
        // The wrapper delegates both calls, so when the value is made stays with the wrapped lazy.
        return new Lazy<T>() {
            @Override
            public T getValue() {
                return (T) lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}

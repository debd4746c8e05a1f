package buffers;

/** Lets pools register to be trimmed when memory runs low. */
public interface TrimRegistry {
}

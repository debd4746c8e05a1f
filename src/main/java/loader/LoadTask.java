package loader;

/** Same as tasks.LoadTask; its Listener is the inherited one. */
public class LoadTask extends tasks.LoadTask {
}

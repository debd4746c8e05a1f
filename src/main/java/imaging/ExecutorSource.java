package imaging;

import java.util.concurrent.Executor;

/** The executors image work runs on. */
public interface ExecutorSource {
    Executor forBackground();
}

package app.core;

import kotlin.jvm.functions.Function0;

/** Runs a function where a Runnable is wanted. */
public final class TaskWrapper implements Runnable {
    private final Function0<?> task;

    public TaskWrapper(Function0<?> task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.invoke();
    }
}

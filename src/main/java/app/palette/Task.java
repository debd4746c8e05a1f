package app.palette;

/** A unit of work run by a SafeTaskRunnable. */
public interface Task {
    void execute();
}

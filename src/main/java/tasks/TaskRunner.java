package tasks;

/** The background runner under the name some callers import. */
public class TaskRunner extends background.TaskRunner {
    protected TaskRunner() {
    }
}

package app.displaymode;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import pa.a_2;

/**
 * Runs tasks one at a time. A task handed to run while another is still going waits in pending
 * and starts, oldest first, once the running one reports it is done.
 */
public final class TaskQueue {
    /** Tasks waiting for the running one to finish, oldest first. */
    public static final ArrayList<Task> pending = new ArrayList<>();
    private static boolean running;

    private TaskQueue() {
    }

    /** A step that may finish later: it calls done once it is over. */
    public interface Task {
        void run(a_2<Unit> done);
    }

    /** Runs task now, or after the tasks already queued; onDone (may be null) is called when task reports done. */
    public static void run(Task task, a_2<Unit> onDone) {
        Task entry = done -> task.run(() -> {
            try {
                if (onDone != null) {
                    onDone.k();
                }
            } finally {
                done.k();
            }
            return Unit.INSTANCE;
        });
        synchronized (pending) {
            if (running) {
                pending.add(entry);
                return;
            }
            running = true;
        }
        start(entry);
    }

    private static void start(Task entry) {
        // Done counts once per task, whether it is reported or the task throws.
        AtomicBoolean finished = new AtomicBoolean();
        a_2<Unit> done = () -> {
            if (finished.compareAndSet(false, true)) {
                startNext();
            }
            return Unit.INSTANCE;
        };
        try {
            entry.run(done);
        } catch (RuntimeException | Error e) {
            done.k();
            throw e;
        }
    }

    private static void startNext() {
        Task next;
        synchronized (pending) {
            if (pending.isEmpty()) {
                running = false;
                return;
            }
            next = pending.remove(0);
        }
        start(next);
    }
}

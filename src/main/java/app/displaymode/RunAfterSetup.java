/*
 * Holds a TaskQueue.Task and a completion callback as a no-argument action; nothing runs at
 * construction, only when k is called, and each call hands the same pair to TaskQueue.run.
 */
package app.displaymode;

import java.util.ArrayList;

import kotlin.Unit;

import pa.a_2;

import qa.h_2;

/**
 * Deferred action: runs target through TaskQueue.run with onDone and returns Unit.INSTANCE.
 */
public final class RunAfterSetup extends h_2 implements a_2 {
    public final TaskQueue.Task target;
    public final a_2<Unit> onDone;

    @Override
    public final Object k() {
        ArrayList<TaskQueue.Task> arrayList = TaskQueue.pending;
        TaskQueue.run(target, onDone);
        return Unit.INSTANCE;
    }

    public RunAfterSetup(TaskQueue.Task task, a_2<Unit> function0) {
        super(0);
        this.target = task;
        this.onDone = function0;
    }
}

/*
 * Stores Boolean.FALSE for Preferences.promptEnabled and then hands the stored task and callback
 * to TaskQueue.run. The flag is written before the task starts, so it stays false even if the run
 * throws.
 */
package app.displaymode;

import java.util.ArrayList;

import kotlin.Unit;

import pa.a_2;

import qa.h_2;

import app.settings.Preferences;

public final class RunAfterSavingFlag extends h_2 implements a_2 {
    public final TaskQueue.Task target;
    public final a_2<Unit> onDone;

    @Override
    public final Object k() {
        Preferences.Editor.put(Preferences.store, Preferences.promptEnabled, Boolean.FALSE);
        ArrayList<TaskQueue.Task> arrayList = TaskQueue.pending;
        TaskQueue.run(target, onDone);
        return Unit.INSTANCE;
    }

    public RunAfterSavingFlag(TaskQueue.Task task, a_2<Unit> function0) {
        super(0);
        this.target = task;
        this.onDone = function0;
    }
}

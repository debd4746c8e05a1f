package app.common;

import kotlin.jvm.functions.Function0;

/** Runs work off the main thread. */
public final class Tasks {
    private Tasks() {
    }

    public static void run(Function0<?> task) {
        AppConstants.runInBackground(task);
    }
}

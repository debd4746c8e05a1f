/*
 * Takes items from the list one at a time and passes each to $work until the list is empty or
 * $running becomes false. A work result of 2 clears $running, which also stops any other drainer
 * that shares the flag. Exceptions other than interrupts are logged and the loop goes on.
 */
package app.epg;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import common.AppConstants;

public final class QueueDrainer implements Runnable {
    public final AtomicBoolean $running;
    public final LinkedList $this_with;
    public final pa.l_2 $work;

    public QueueDrainer(AtomicBoolean atomicBoolean, LinkedList linkedList, pa.l_2 function1) {
        this.$running = atomicBoolean;
        this.$this_with = linkedList;
        this.$work = function1;
    }

    @Override
    public final void run() {
        pa.l_2 function1 = this.$work;
        while (this.$running.get()) {
            Object poll = this.$this_with.poll();
            if (poll == null) {
                // An empty queue ends this run but leaves $running true.
                return;
            }
            try {
                // a result of 2 stops the draining
                if (((Number) function1.b(poll)).intValue() == 2) {
                    this.$running.set(false);
                }
            } catch (Exception e) {
                if (!(e instanceof InterruptedException)) {
                    AppConstants.logError(null, e);
                }
            }
        }
    }
}

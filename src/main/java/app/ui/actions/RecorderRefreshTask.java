/*
 * Runnable that, when run, re-reads the playlist accounts into the given provider list.
 */
package app.ui.actions;

/** Refreshes the provider list once. */
public final class RecorderRefreshTask implements Runnable {
    public final Recorder recorder;

    public RecorderRefreshTask(Recorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        recorder.refresh();
    }
}

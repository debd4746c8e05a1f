/*
 * Zero-argument action that calls stop on the held Recorder and returns Unit.
 */
package app.ui.actions;

public final class StopPlayerAction extends qa.h_2 implements pa.a_2 {
    public final Recorder player;

    public StopPlayerAction(Recorder recorder) {
        super(0);
        this.player = recorder;
    }

    @Override
    public final Object k() {
        this.player.stop();
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Ignores its argument, reads DISPLAY_PROGRAM with true passed to getBoolean, stores the result in
 * the shared Features.showProgram flag, and returns kotlin.Unit as the callback result.
 */
package app.settings;

/**
 * Applies the DISPLAY_PROGRAM setting to Features.showProgram.
 */
public final class ProgramDisplayChangeAction extends qa.Lambda implements pa.Function1 {
    public static final ProgramDisplayChangeAction INSTANCE = new ProgramDisplayChangeAction();

    public ProgramDisplayChangeAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Features.showProgram = Preferences.DISPLAY_PROGRAM.getBoolean(true);
        return kotlin.Unit.INSTANCE;
    }
}

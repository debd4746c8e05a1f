/*
 * Ignores its argument, rereads the LOGGING preference and copies it into the volatile
 * Features.logging field, which otherwise holds only the value read when Features was loaded.
 */
package app.settings;

/**
 * Applies the LOGGING setting to Features.logging.
 */
public final class LoggingChangeAction extends qa.Lambda implements pa.Function1 {
    public static final LoggingChangeAction INSTANCE = new LoggingChangeAction();

    public LoggingChangeAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Features.logging = Preferences.LOGGING.getBoolean(true);
        return kotlin.Unit.INSTANCE;
    }
}

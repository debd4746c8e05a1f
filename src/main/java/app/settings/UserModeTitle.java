/*
 * Supplies a settings entry's title by handing its argument on to UserExpLevelLabel.
 */
package app.settings;

/**
 * Title text of a settings entry.
 */
public final class UserModeTitle extends qa.Lambda implements pa.Function1 {
    public static final UserModeTitle INSTANCE = new UserModeTitle();

    public UserModeTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Whatever b returns is passed back unchanged.
        return UserExpLevelLabel.INSTANCE.b(obj);
    }
}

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
        return studio.daldefen.ottnavigator.OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.user_exp_level);
    }
}

/*
 * Title supplier for the layout settings entry: invoke ignores its argument and returns the
 * cfg_layout string from the app context.
 */
package app.settings;

/**
 * Title text of a settings entry.
 */
public final class LayoutTitle extends qa.Lambda implements pa.Function1 {
    public static final LayoutTitle INSTANCE = new LayoutTitle();

    public LayoutTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return studio.daldefen.ottnavigator.OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.cfg_layout);
    }
}

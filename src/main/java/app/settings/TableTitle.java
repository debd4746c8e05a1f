/*
 * Ignores its argument and resolves the cfg_default_channel string through the app context on
 * every call, returning it as text.
 */
package app.settings;

/**
 * Title of the default channel entry.
 */
public final class TableTitle extends qa.Lambda implements pa.Function1 {
    public static final TableTitle INSTANCE = new TableTitle();

    public TableTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return studio.daldefen.ottnavigator.OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.cfg_default_channel);
    }
}

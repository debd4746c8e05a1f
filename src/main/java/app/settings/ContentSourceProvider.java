/*
 * Supplies the content-source entry's title by calling NodeUtils.getContentSource on every
 * invocation instead of caching it. The screen argument is unused.
 */
package app.settings;

import app.playlist2.NodeUtils;
import functions.Function1;
import runtime.Lambda;

public final class ContentSourceProvider extends Lambda implements Function1 {
    public static final ContentSourceProvider INSTANCE = new ContentSourceProvider();

    public ContentSourceProvider() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object p1) {
        AppScreen screen = (AppScreen) p1;
        return NodeUtils.getContentSource();
    }
}

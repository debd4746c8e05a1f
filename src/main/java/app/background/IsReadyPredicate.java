/*
 * Ignores its argument and yields true only when ArchiveTask.source and ArchiveTask.target are
 * both non-null; if either is null, the result is false.
 */
package app.background;

import app.codec.ItemHelper;
import app.playlists.ArchiveTask;
import pa.Function1;
import qa.Lambda;

public final class IsReadyPredicate extends Lambda implements Function1 {
    public static final IsReadyPredicate INSTANCE = new IsReadyPredicate();

    public IsReadyPredicate() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        ItemHelper.decode(-2833562705657L);
        return (ArchiveTask.source == null || ArchiveTask.target == null) ? false : true;
    }
}

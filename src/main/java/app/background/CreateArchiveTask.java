/*
 * Shared function that takes an AppScreen and constructs an ArchiveTask for that screen's owner
 * with the fixed arguments true and 2, then returns Unit. The task object is not kept, so any
 * effect comes from its constructor.
 */
package app.background;

import app.codec.ItemHelper;
import app.playlists.ArchiveTask;
import app.settings.AppScreen;
import kotlin.Unit;
import pa.Function1;
import qa.Lambda;

public final class CreateArchiveTask extends Lambda implements Function1 {
    public static final CreateArchiveTask INSTANCE = new CreateArchiveTask();

    public CreateArchiveTask() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        ItemHelper.decode(-2846447607545L);
        new ArchiveTask(appScreen.owner, true, 2);
        return Unit.INSTANCE;
    }
}

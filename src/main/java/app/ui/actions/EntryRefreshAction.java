/*
 * Callback that asks the shared PlaylistMarks service to refresh the stored playlist node, passing
 * false as the second argument, and returns Unit.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.PlaylistMarks;
import app.playlist2.PlaylistNode;
import kotlin.Unit;
import closures.Lambda;
import functions.Function0;

public final class EntryRefreshAction extends Lambda implements Function0 {

  public final PlaylistNode entry;

  @Override
  public final Object invoke() {

    PlaylistMarks service = AppState.marks;
    service.refresh(entry, false);
    return Unit.INSTANCE;

  }

  public EntryRefreshAction(PlaylistNode entry) {
    super(0);
    this.entry = entry;
  }
}

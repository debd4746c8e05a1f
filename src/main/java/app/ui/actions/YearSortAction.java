/*
 * Menu action that passes the "year" sort key to the stored callback; in ItemClickHandler's sort
 * menu that callback is the SortModeCallback for the release-date item.
 */
package app.ui.actions;

import kotlin.Unit;
import closures.Lambda;
import functions.Function0;
import functions.Function1;

public final class YearSortAction extends Lambda implements Function0 {

  public final Function1<String, Unit> callback;

  @Override
  public final Object invoke() {
    callback.invoke("year");
    return Unit.INSTANCE;
  }

  public YearSortAction(SortModeCallback callback) {
    super(0);
    this.callback = callback;
  }
}

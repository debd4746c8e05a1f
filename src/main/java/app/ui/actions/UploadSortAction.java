package app.ui.actions;

import base.Unit;
import closures.Lambda;
import functions.Function0;
import functions.Function1;

/**
 * Menu action that passes the sort key "upl" to the callback and always returns Unit.
 */
public final class UploadSortAction extends Lambda implements Function0 {

  public final Function1<String, Unit> callback;

  @Override
  public final Object invoke() {
    callback.invoke("upl");
    return Unit.INSTANCE;
  }

  public UploadSortAction(SortModeCallback callback) {
    super(0);
    this.callback = callback;
  }
}

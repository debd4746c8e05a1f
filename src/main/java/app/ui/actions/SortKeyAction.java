package app.ui.actions;

import kotlin.Unit;
import closures.Lambda;
import functions.Function0;
import functions.Function1;

/**
 * Menu action that passes its sort key to the callback and always returns Unit, as YearSortAction
 * does for "year".
 */
public class SortKeyAction extends Lambda implements Function0 {

  public final Function1<String, Unit> callback;
  public final String key;

  @Override
  public final Object invoke() {
    callback.invoke(key);
    return Unit.INSTANCE;
  }

  public SortKeyAction(SortModeCallback callback, String key) {
    super(0);
    this.callback = callback;
    this.key = key;
  }
}

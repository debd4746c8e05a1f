package app.ui.actions;

/** Menu action that passes the sort key "cba" to the callback. */
public final class ReverseSortAction extends SortKeyAction {
  public ReverseSortAction(SortModeCallback callback) {
    super(callback, "cba");
  }
}

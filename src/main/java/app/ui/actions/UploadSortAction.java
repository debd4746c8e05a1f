package app.ui.actions;

/** Menu action that passes the sort key "upl" to the callback. */
public final class UploadSortAction extends SortKeyAction {
  public UploadSortAction(SortModeCallback callback) {
    super(callback, "upl");
  }
}

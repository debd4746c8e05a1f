package app.ui.actions;

/** Menu action that passes the sort key "prov" to the callback. */
public final class ProviderSortAction extends SortKeyAction {
  public ProviderSortAction(SortModeCallback callback) {
    super(callback, "prov");
  }
}

/*
 * Long-click listener with two behaviours chosen by kind. Kind 0 shows the ChannelSwitcher for the
 * clicked PlaylistNode within the BrowseFragment's current node, with a ResetAction for that
 * fragment. Other kinds forward the extra object to an ItemActionHandler. Both branches return
 * true, consuming the long click.
 */
package app.ui.actions;

import adapters.ItemActionHandler;
import android.view.View;
import app.playlist2.PlaylistNode;

public final class ItemLongClickHandler implements View.OnLongClickListener{

  public final int kind;
  public final Object owner;
  public final Object extra;

  @Override
  public final boolean onLongClick(View view) {
    int tag = this.kind;
    Object first = this.extra;
    Object second = this.owner;

    switch (tag) {
      case 0:
        {
          BrowseFragment pair = (BrowseFragment) second;
          PlaylistNode item_ = (PlaylistNode) first;
          PlaylistNode ctx = pair.currentNode;
          ctx = ctx == null ? null : ctx;
          ChannelSwitcher.show(pair.P(), item_, ctx, false, new ResetAction(pair), 8);
          return true;
        }

      default:
        ItemActionHandler box = (ItemActionHandler) second;
        box.handle(first);
        return true;
    }
  }

  /**
   * As in ItemClickHandler, owner comes before the kind in the argument list.
   */
  public ItemLongClickHandler(Object owner,
                              int kid,
                              Object pool) {
    this.kind = kid;
    this.owner = owner;
    this.extra = pool;
  }
}

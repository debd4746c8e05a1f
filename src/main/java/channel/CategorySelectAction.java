/*
 * Menu action that passes one fixed child ChannelGroup to the selection mapper and returns Unit.
 * The folder menu in ChannelCategories attaches one to each child entry.
 */
package channel;

import kotlin.Unit;
import functions.Action;
import functions.Mapper;
import internal.BaseLambda;

public final class CategorySelectAction extends BaseLambda implements Action {
   public final Mapper<ChannelGroup, Unit> callback;
   public final ChannelGroup group;

   public CategorySelectAction(Mapper<? super ChannelGroup, Unit> callback, ChannelGroup group) {
      super(0);
      this.callback = (Mapper<ChannelGroup, Unit>) callback;
      this.group = group;
   }

   @Override
   public final Object invoke() {
      this.callback.invoke(this.group);
      return Unit.INSTANCE;
   }
}

/*
 * Deferred callback that passes one fixed ChannelGroup to a mapper and returns Unit.
 * ChannelCategories hands it to ActivityRunner.requestPin for a protected category.
 */
package channel;

import kotlin.Unit;
import functions.Action;
import functions.Mapper;
import internal.BaseLambda;

public final class CategoryCallback extends BaseLambda implements Action {
   public final Mapper<ChannelGroup, Unit> callback;
   public final ChannelGroup group;

   public CategoryCallback(Mapper<? super ChannelGroup, Unit> callback, ChannelGroup group) {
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

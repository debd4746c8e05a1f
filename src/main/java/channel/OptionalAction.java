package channel;

import base.VoidResult;
import functions.Action;
import internal.BaseLambda;

/**
 * Runs the wrapped action when present. A null action makes invoke a no-op that still returns
 * VoidResult.
 */
public final class OptionalAction extends BaseLambda implements Action {
   public final Action<VoidResult> action;

   public OptionalAction(Action<VoidResult> action) {
      super(0);
      this.action = action;
   }

   @Override
   public final Object invoke() {
      Action<VoidResult> target = this.action;
      if (target != null) {
         target.invoke();
      }

      return VoidResult.INSTANCE;
   }
}

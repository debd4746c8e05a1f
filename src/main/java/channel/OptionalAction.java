package channel;

import kotlin.Unit;
import functions.Action;
import internal.BaseLambda;

/**
 * Runs the wrapped action when present. A null action makes invoke a no-op that still returns
 * Unit.
 */
public final class OptionalAction extends BaseLambda implements Action {
   public final Action<Unit> action;

   public OptionalAction(Action<Unit> action) {
      super(0);
      this.action = action;
   }

   @Override
   public final Object invoke() {
      Action<Unit> target = this.action;
      if (target != null) {
         target.invoke();
      }

      return Unit.INSTANCE;
   }
}

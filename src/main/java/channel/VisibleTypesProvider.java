/*
 * Returns a new ArrayList of the ContentType constants whose hidden flag is false, in declaration
 * order. Each invoke builds a fresh list, so a caller may change its copy without affecting later
 * results.
 */
package channel;

import java.util.ArrayList;

import functions.Action;
import internal.BaseLambda;

public final class VisibleTypesProvider extends BaseLambda implements Action {
   public static final VisibleTypesProvider INSTANCE;

   static {
      INSTANCE = new VisibleTypesProvider();
   }

   public VisibleTypesProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      ContentType[] types = ContentType.values();
      ArrayList visible = new ArrayList<>();

      for (ContentType type : types) {
         if (!type.hidden) {
            visible.add(type);
         }
      }

      return visible;
   }
}

package channel;

import com.google.android.gms.internal.cast.e0_2;

import strings.TextJoin;

import java.util.Comparator;

/**
 * Orders groups by title. Non-empty titles are lowercased before comparing, and
 * empty ones are compared bare. A null title throws.
 */
public final class CategoryComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      String firstTitle = ((ChannelGroup) first).title;
      byte empty;
      if (firstTitle.length() == 0) {
         empty = 1;
      } else {
         empty = 0;
      }

      if (empty == 0) {
         firstTitle = TextJoin.surround(-7148124871459851776L, firstTitle, -7148124927294426624L);
      }

      String secondTitle = ((ChannelGroup) second).title;
      if (secondTitle.length() == 0) {
         empty = 1;
      } else {
         empty = 0;
      }

      if (empty == 0) {
         secondTitle = TextJoin.surround(-7148125124862922240L, secondTitle, -7148125180697497088L);
      }

      return e0_2.e(firstTitle, secondTitle);
   }
}

/*
 * Classifies a name as adult content and returns the answer as a boxed Boolean. Three plain
 * keywords decide first, then a standalone "18", and last a set of further keyword fragments, some
 * accented or non-Latin.
 */
package channel;

import androidx.lifecycle.c0_2;

import functions.Mapper;
import internal.BaseLambda;
import ranges.CharSeries;
import ranges.CharSpan;
import text.TextSearch;

public final class AdultFilter extends BaseLambda implements Mapper {
   public static final AdultFilter INSTANCE = new AdultFilter();

   public AdultFilter() {
      super(1);
   }

   // "18" only counts when it is not part of a longer number.
   @Override
   public final Object invoke(Object value) {
      String text = (String) value;
      boolean adult = false;
      // Any of these three keywords skips to the else branch, which sets the result to true at
      // once.
      if (!TextSearch.contains(text, "adult", false) && !TextSearch.contains(text, "xxx", false) && !TextSearch.contains(text, "private", false)) {
         if (TextSearch.contains(text, "18", false)) {
            CharSeries digits = new CharSpan('0', '9');
            String before = TextSearch.substringBefore(text, "18");
            Character charAfter = null;
            Character charBefore;
            // Empty text before the match leaves charBefore null, which counts as no digit.
            // Likewise, empty text after it leaves charAfter null.
            if (before.length() == 0) {
               charBefore = null;
            } else {
               charBefore = before.charAt(before.length() - 1);
            }

            boolean digitBefore;
            if (charBefore != null) {
               char charValue = charBefore;
               digitBefore = c0_2.f(48, charValue) <= 0 && c0_2.f(charValue, digits.last) <= 0;
            } else {
               digitBefore = false;
            }

            // When either neighbour test holds, the method does not answer false here. It falls
            // through to the remaining keyword checks instead.
            if (!digitBefore) {
               CharSeries digitsAfter = new CharSpan('0', '9');
               String after = TextSearch.substringAfter(text, "18");
               if (after.length() != 0) {
                  charAfter = after.charAt(0);
               }

               boolean digitAfter;
               if (charAfter != null) {
                  char charValue = charAfter;
                  digitAfter = c0_2.f(48, charValue) <= 0 && c0_2.f(charValue, digitsAfter.last) <= 0;
               } else {
                  digitAfter = false;
               }

               if (!digitAfter) {
                  adult = true;
                  return adult;
               }
            }
         }

         // Reached when "18" is absent or sits inside a longer number. These fragments are matched
         // as substrings, so longer words that contain them also count.
         if (TextSearch.contains(text, "erotic", false) || TextSearch.contains(text, "er\u00f3tico", false)
                 || TextSearch.contains(text, "\u043a\u043b\u0443\u0431\u043d\u0438", false)
                 || TextSearch.contains(text, "\u0432\u0437\u0440\u043e\u0441\u043b", false)
                 || TextSearch.contains(text, "\u044d\u0440\u043e\u0442\u0438", false)) {
            adult = true;
         }
      } else {
         adult = true;
      }

      return adult;
   }
}

/*
 * Builds a list of 1000 generated phrases. For each one, a word count comes from
 * androidx.lifecycle.c0_2.y with sa.c_2.i and IntRange(2, 5); WordGenerator generates and joins
 * the words, and the first character is adjusted. NameSource builds a d_2 over this builder in its
 * static block.
 */
package app.background;

import app.core.WordGenerator;
import a0.t0_2;
import app.text.StringDecoder;
import pa.Function0;
import qa.Lambda;
import ua.IntRange;

import java.util.ArrayList;
import java.util.Locale;

public final class SeededWordListBuilder extends Lambda implements Function0 {
    public static final SeededWordListBuilder INSTANCE = new SeededWordListBuilder();

    public SeededWordListBuilder() {
        super(0);
    }

    @Override // pa.Function0
    public final Object invoke() {
        ArrayList arrayList = new ArrayList(1000);
        // i runs from 1 to 1000, so exactly 1000 entries are added, matching the reserved
        // capacity.
        for (int i = 1; i < 1001; i++) {
            WordGenerator generator = WordGenerator.INSTANCE;
            IntRange range = new IntRange(2, 5);
            sa.c_2 random = sa.c_2.i;
            int count = androidx.lifecycle.c0_2.y(random, range);
            String string = WordGenerator.join(WordGenerator.generate(generator, count, 2));
            // An empty phrase is added as it is, which avoids charAt(0) on it. Otherwise, a
            // lowercase first character is replaced by t0_2.F with the default locale, other first
            // characters are kept, and the rest is appended from index 1.
            if (string.length() > 0) {
                StringBuilder builder = new StringBuilder();
                char charAt = string.charAt(0);
                String first;
                if (Character.isLowerCase(charAt)) {
                    Locale locale = Locale.getDefault();
                    StringDecoder.decode(-7148123793423060480L);
                    first = t0_2.F(charAt, locale);
                } else {
                    first = String.valueOf(charAt);
                }
                builder.append(first);
                String substring = string.substring(1);
                StringDecoder.decode(-7148123849257635328L);
                builder.append(substring);
                string = builder.toString();
            }
            arrayList.add(string);
        }
        return arrayList;
    }
}

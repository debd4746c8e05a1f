/*
 * Builds 1000 phrases. Each is generated by WordGenerator with a fixed count of 3 and a second
 * argument of 2, then joined, and a lowercase first character is passed through t0_2.F in the
 * default locale. NameSource builds a d_2 over this builder when the class loads.
 */
package app.background;

import app.core.WordGenerator;
import a0.t0_2;
import app.text.StringDecoder;
import pa.Function0;
import qa.Lambda;

import java.util.ArrayList;
import java.util.Locale;

public final class WordListBuilder extends Lambda implements Function0 {
    public static final WordListBuilder INSTANCE = new WordListBuilder();

    public WordListBuilder() {
        super(0);
    }

    @Override // pa.Function0
    public final Object invoke() {
        ArrayList arrayList = new ArrayList(1000);
        // i runs from 1 to 1000, so exactly 1000 entries are added, filling the reserved capacity.
        for (int i = 1; i < 1001; i++) {
            String word = WordGenerator.join(WordGenerator.generate(WordGenerator.INSTANCE, 3, 2));
            // Empty strings skip charAt(0), which would throw on them, and are added unchanged.
            if (word.length() > 0) {
                StringBuilder builder = new StringBuilder();
                char charAt = word.charAt(0);
                String first;
                if (Character.isLowerCase(charAt)) {
                    Locale locale = Locale.getDefault();
                    StringDecoder.decode(-7148123458415611392L);
                    first = t0_2.F(charAt, locale);
                } else {
                    first = String.valueOf(charAt);
                }
                builder.append(first);
                String substring = word.substring(1);
                StringDecoder.decode(-7148123514250186240L);
                builder.append(substring);
                word = builder.toString();
            }
            arrayList.add(word);
        }
        return arrayList;
    }
}

/*
 * Builds 100 short phrases. Each is generated by WordGenerator with a count of 2, passed through
 * i_2.X with two decoded strings, and then has its first character adjusted the same way as in the
 * other word-list builders.
 */
package app.background;

import app.core.WordGenerator;
import a0.t0_2;
import app.text.StringDecoder;
import pa.Function0;
import qa.Lambda;
import xa.i_2;

import java.util.ArrayList;
import java.util.Locale;

public final class ShortWordListBuilder extends Lambda implements Function0 {
    public static final ShortWordListBuilder INSTANCE = new ShortWordListBuilder();

    public ShortWordListBuilder() {
        super(0);
    }

    @Override // pa.Function0
    public final Object invoke() {
        ArrayList arrayList = new ArrayList(1000);
        // i runs from 1 to 100, so exactly 100 entries are added, whatever capacity is reserved.
        for (int i = 1; i < 101; i++) {
            String word = WordGenerator.join(WordGenerator.generate(WordGenerator.INSTANCE, 2, 2));
            word = i_2.X(word, StringDecoder.decode(-7148123183537704448L), StringDecoder.decode(-7148123192127639040L), false);
            // An empty phrase is added unchanged; otherwise a lowercase first character goes
            // through t0_2.F with the default locale, and the rest is kept from index 1.
            if (word.length() > 0) {
                StringBuilder builder = new StringBuilder();
                char charAt = word.charAt(0);
                String first;
                if (Character.isLowerCase(charAt)) {
                    Locale locale = Locale.getDefault();
                    StringDecoder.decode(-7148123196422606336L);
                    first = t0_2.F(charAt, locale);
                } else {
                    first = String.valueOf(charAt);
                }
                builder.append(first);
                String substring = word.substring(1);
                StringDecoder.decode(-7148123252257181184L);
                builder.append(substring);
                word = builder.toString();
            }
            arrayList.add(word);
        }
        return arrayList;
    }
}

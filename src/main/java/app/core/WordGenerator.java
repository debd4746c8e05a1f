/*
 * Builds syllables, each one consonant from a 17-letter set followed by one of five vowels, drawn
 * from the given generator's Random; join glues a syllable list into one word.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Makes pronounceable made-up words from random consonant-vowel syllables. */
public final class WordGenerator {
    public static final WordGenerator INSTANCE = new WordGenerator();

    private static final String CONSONANTS = "bcdfghjklmnprstvz";
    private static final String VOWELS = "aeiou";

    /**
     * Created without a seed, so words differ from run to run, and every caller holding INSTANCE
     * draws from this one sequence.
     */
    public final Random random = new Random();

    private WordGenerator() {
    }

    /** count syllables; the trailing mask is the caller's default-argument mask. */
    public static List<String> generate(WordGenerator generator, int count, int mask) {
        // A count of zero gives an empty list, and a negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        List<String> syllables = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            char c = CONSONANTS.charAt(generator.random.nextInt(CONSONANTS.length()));
            char v = VOWELS.charAt(generator.random.nextInt(VOWELS.length()));
            // For example, draws of 1 and 0 pick 'c' and 'a', giving the syllable "ca".
            syllables.add(new String(new char[] {c, v}));
        }
        return syllables;
    }

    public static String join(List<String> syllables) {
        return String.join("", syllables);
    }
}

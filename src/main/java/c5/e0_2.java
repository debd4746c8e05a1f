/*
 * Concatenation helpers: a joins a text and a decimal int; c starts a new builder with an int and
 * then a char.
 */
package c5;

public final class e0_2 {
    private e0_2() {
    }

    public static String a(String s, int value) {
        return s + value;
    }

    public static StringBuilder c(int value, char c) {
        return new StringBuilder().append(value).append(c);
    }
}

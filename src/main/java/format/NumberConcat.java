/*
 * Joins a prefix and a decimal int: ("ch", 5) gives "ch5".
 */
package format;

public final class NumberConcat {
    private NumberConcat() {
    }

    public static String concat(String prefix, int number) {
        return prefix + number;
    }
}

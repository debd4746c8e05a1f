/*
 * Joins two strings with +, so a null argument appears as "null".
 */
package text;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}

/*
 * Makes the members of strings.TextBuilders reachable under the text package.
 */
package text;

public class TextBuilders extends strings.TextBuilders {
    protected TextBuilders() {
    }
}

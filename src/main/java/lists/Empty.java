/*
 * Extends collections.Empty with a protected constructor.
 */
package lists;

public class Empty extends collections.Empty {
    protected Empty() {
    }
}

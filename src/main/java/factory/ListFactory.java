/*
 * lists.Lists under the factory package name; it adds no members.
 */
package factory;

public class ListFactory extends lists.Lists {
    protected ListFactory() {
    }
}

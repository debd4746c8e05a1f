/*
 * A mutable, serializable boolean box whose toString gives "true" or "false".
 */
package app.internal;

import java.io.Serializable;

public class Set2 implements Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

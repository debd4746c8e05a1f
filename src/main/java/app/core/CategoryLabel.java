/*
 * A one-argument Kotlin function that turns any category into its string; callers share INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A category title is shown as it is. */
public final class CategoryLabel extends Lambda<Object> implements Function1<Object, Object> {
    public static final CategoryLabel INSTANCE = new CategoryLabel();

    public CategoryLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object category) {
        // A null category gives the text "null", not null.
        return String.valueOf(category);
    }
}

/*
 * Reports whether a shared Kotlin ObjectRef currently holds a non-null string. The ref is read on
 * every call, so later assignments by its owner change the answer.
 */
package app.playlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ValuePresentCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public final Ref.ObjectRef<String> source;

    public ValuePresentCheck(Ref.ObjectRef<String> source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Boolean invoke() {
        return this.source.element != null;
    }
}

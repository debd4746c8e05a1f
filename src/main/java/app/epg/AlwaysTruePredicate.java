/*
 * Provides one shared predicate whose b returns Boolean.TRUE for any argument, so every element
 * passes and nothing is filtered out.
 */
package app.epg;

public final class AlwaysTruePredicate extends qa.h_2 implements pa.l_2 {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    public AlwaysTruePredicate() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        return Boolean.TRUE;
    }
}

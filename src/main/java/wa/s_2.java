package wa;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class s_2 {
    private s_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static g_2 n(Sequence sequence, kotlin.jvm.functions.Function1 predicate) {
        return new g_2(sequence, true, predicate);
    }

    public static <T> List<T> r(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}

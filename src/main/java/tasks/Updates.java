package tasks;

import java.util.EnumSet;

/** Reload requests, kept until taken by the part that reloads that kind. */
public final class Updates {
    private static final EnumSet<UpdateKind> pending = EnumSet.noneOf(UpdateKind.class);
    private static final EnumSet<UpdateKind> forced = EnumSet.noneOf(UpdateKind.class);

    private Updates() {
    }

    /** Bits of mask mark the arguments after kind left at their defaults (false, null, null). */
    public static synchronized void request(UpdateKind kind, boolean force, Object from, Object extra, int mask) {
        pending.add(kind);
        if ((mask & 1) == 0 && force) {
            forced.add(kind);
        }
    }

    /** Takes a pending request of kind; true when there was one. */
    public static synchronized boolean take(UpdateKind kind) {
        forced.remove(kind);
        return pending.remove(kind);
    }
}

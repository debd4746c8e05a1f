package w7;

/** Holds the disk index of the EPG store. */
public final class c_2 {
    public final Object i;

    public c_2(Object index) {
        this.i = index;
    }
}

// Stand-in for androidx.lifecycle.LifecycleRegistry under its renamed name: holds the current state.
package androidx.lifecycle;

public class l_2 extends f_2 {
    public f_2.c_2 b = f_2.c_2.INITIALIZED;
}

// Stand-in for androidx.lifecycle.LifecycleOwner under its renamed name.
package androidx.lifecycle;

public interface k_2 {
    l_2 k();
}

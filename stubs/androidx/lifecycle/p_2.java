// Stand-in for androidx.lifecycle.MutableLiveData under its renamed name: a synchronous value holder.
package androidx.lifecycle;

public class p_2<T> {
    private volatile T value;

    public void k(T value) {
        this.value = value;
    }

    public T d() {
        return value;
    }

    public T getValue() {
        return value;
    }
}

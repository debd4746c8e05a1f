// Stand-in for androidx.lifecycle.Lifecycle under its renamed name (only the State enum is used).
package androidx.lifecycle;

public abstract class f_2 {

    public enum c_2 {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean a(c_2 state) {
            return compareTo(state) >= 0;
        }

        public boolean isAtLeast(Lifecycle.State state) {
            return ordinal() >= state.ordinal();
        }
    }
}

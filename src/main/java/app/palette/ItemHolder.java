package app.palette;

/** A list row's holder; it knows the adapter it belongs to, and through it the owning screen. */
public class ItemHolder {
    public final Adapter adapter;

    public ItemHolder(Adapter adapter) {
        this.adapter = adapter;
    }

    /** The adapter of the rows, kept with the screen that shows them. */
    public static class Adapter {
        public final Host fragment;

        public Adapter(Host fragment) {
            this.fragment = fragment;
        }
    }

    /** A screen that has a controls overlay. */
    public interface Host {
        Controller getController();
    }

    /** Controls that can be brought on screen. */
    public interface Controller {
        void show(boolean animate);
    }
}

package app.palette;

import android.app.Activity;

/** A list row's holder; it knows the adapter it belongs to, and through it the owning screen. */
public class ItemHolder {
    public final Adapter adapter;
    /** The same adapter, under the name some click routers use. */
    public final Adapter owner;

    public ItemHolder(Adapter adapter) {
        this.adapter = adapter;
        this.owner = adapter;
    }

    /** The adapter of the rows, kept with the screen that shows them. */
    public static class Adapter {
        public final Host fragment;
        /** The same screen, under the name some click routers use. */
        public final Host parent;

        public Adapter(Host fragment) {
            this.fragment = fragment;
            this.parent = fragment;
        }
    }

    /** A screen that has a controls overlay, shown in the activity getRoot gives. */
    public interface Host {
        Controller getController();

        Activity getRoot();
    }

    /** Controls that can be brought on screen. */
    public interface Controller {
        void show(boolean animate);
    }
}

package storage;

import java.util.ArrayList;
import java.util.List;

/** Stores the given list as the favourite VOD nodes ("vdfd"). */
public final class Refresh implements Runnable {
    private final List<Entry> entries;

    public Refresh(List<Entry> entries) {
        this.entries = new ArrayList<>(entries);
    }

    @Override
    public void run() {
        Bus.write("vdfd", entries);
    }
}

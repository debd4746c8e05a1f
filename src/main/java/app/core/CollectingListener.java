/*
 * Appends each reported device to a list the caller owns, skipping one already present.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

import scanner.Scanner;

/** Adds each device the scanner reports to one list. */
public final class CollectingListener implements Scanner.Listener {
    public final CopyOnWriteArrayList<Scan.Item> collect;

    public CollectingListener(CopyOnWriteArrayList<Scan.Item> collect) {
        this.collect = collect;
    }

    @Override
    public void onDeviceFound(Object device) {
        // Reports that are not a Scan.Item are dropped. Because contains uses equals, an equal
        // device reported twice is stored once.
        if (device instanceof Scan.Item && !collect.contains(device)) {
            collect.add((Scan.Item) device);
        }
    }
}
